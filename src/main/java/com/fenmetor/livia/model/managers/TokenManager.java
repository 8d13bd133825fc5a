/*
 * Stores the login token pair and its timestamp as Gson JSON in SharedPreferences under KEY_TOKEN,
 * with one static cached copy shared by every instance. Reads go through getToken, which reloads
 * from storage while the cache is null; storeToken and clearToken update storage and cache
 * together under the class lock. isTokenValid allows a 90-minute lifetime from the stored
 * timestamp.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.Logger;

import javax.inject.Inject;

public class TokenManager {

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Gson mGson;

    public TokenManager() {
        BaseApplication.getAppComponent().inject(this);
        synchronized (TokenManager.class) {
            // Takes the class lock because cachedToken is static; mSharedPreferences must already
            // be set by the inject call above.
            cachedToken = loadToken();
        }
    }

    /**
     * Returns null when nothing is stored, the string is empty, or parsing fails; a parse error is
     * only printed.
     */
    private TokenData loadToken() {
        String json = mSharedPreferences.getString(KEY_TOKEN, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, TokenData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static final String KEY_TOKEN = "KEY_TOKEN_";

    /**
     * Sets the shared cache before writing, so other instances see the new token at once; the
     * cache keeps the token even when commit() returns false.
     */
    private boolean persistToken(TokenData tokenData) {
        String json = mGson.toJson(tokenData);
        Logger.infoObject(this, "save token");
        this.cachedToken = tokenData;
        return mSharedPreferences.edit().putString(KEY_TOKEN, json).commit();
    }

    /**
     * Shared by every TokenManager: each holder (the API model, its header interceptor, presenters)
     * gets its own instance, and a refresh or logout made through one must reach the others.
     */
    private static TokenData cachedToken;

    public final static class TokenData {

        public TokenData(long timestamp, String accessToken, String refreshToken) {
            this.timestamp = timestamp;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        private long timestamp;
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }

    /**
     * Locks both the instance and the class; a null cache is reloaded on each call, so after
     * clearToken every call reads storage again.
     */
    public synchronized TokenData getToken() {
        synchronized (TokenManager.class) {
            if (cachedToken == null) {
                cachedToken = loadToken();
            }
            return cachedToken;
        }
    }

    /**
     * 90 * 60 * 1000 = 5,400,000 ms, that is, 90 minutes.
     */
    private static final long EXPIRE_DURATION = 90 * 60 * 1000;

    public synchronized boolean hasToken() {
        TokenData tokenData = getToken();
        return tokenData != null && !TextUtils.isEmpty(tokenData.getAccessToken());
    }

    public synchronized boolean isTokenValid() {
        TokenData tokenData = getToken();
        // The timestamp is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds; for example, a token stored at t stays valid up to and including t +
        // 5,400,000.
        return tokenData != null && !TextUtils.isEmpty(tokenData.getAccessToken()) && tokenData.getTimestamp() + EXPIRE_DURATION >= System.currentTimeMillis();
    }

    public synchronized void clearToken() {
        synchronized (TokenManager.class) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, unlike the blocking commit() in persistToken.
            mSharedPreferences.edit().remove(KEY_TOKEN).apply();
            cachedToken = null;
        }
    }

    public synchronized boolean storeToken(String accessToken, String refreshToken, long timestamp) {
        TokenData tokenData = new TokenData(timestamp, accessToken, refreshToken);
        synchronized (TokenManager.class) {
            return persistToken(tokenData);
        }
    }

}
