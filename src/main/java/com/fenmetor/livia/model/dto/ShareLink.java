/*
 * Maps a share-link response with a status code, a link and messages. The fields have no @Expose,
 * so a Gson instance that requires that annotation would leave all three unset, and code would
 * stay 0.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;

public class ShareLink {

    @SerializedName("code")
    private int code;

    @SerializedName("link")
    private String link;

    @SerializedName("messages")
    private String messages;

    public int getCode() {
        return code;
    }

    public String getLink() {
        return link;
    }

    public String getMessages() {
        return messages;
    }
}
