/*
 * Keeps a photo's original URL and an optional temporary URL. getUrl returns the temporary URL
 * whenever it is non-empty and the original otherwise. setUrl changes only the temporary URL, and
 * clear resets both to null.
 */
package com.fenmetor.livia.model.help;

import android.text.TextUtils;

import java.io.Serializable;

public class ProfilePhoto implements Serializable {
    /**
     * original photo url
     */
    private String originalUrl;
    /**
     * temporary url, preferred over the original one while set
     */
    private String tempUrl;

    public void setUrl(String url) {
        this.tempUrl = url;
    }

    public ProfilePhoto(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getUrl() {
        // An empty temporary URL falls back to the original, just as null does.
        if (tempUrl != null && !TextUtils.isEmpty(tempUrl)) {
            return tempUrl;
        }
        return originalUrl;
    }
    public void clear() {
        tempUrl = null;
        originalUrl = null;
    }
}
