/*
 * Adds the access token, refresh token and auth code that come back together with a user's
 * profile. Gson fills them, and they can only be read through getters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDTOWithTokens extends UserDTO {

    @Expose @SerializedName("access_token")
    private String accessToken;

    @Expose @SerializedName("refresh_token")
    private String refreshToken;

    @Expose @SerializedName("auth_code")
    private String authCode;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
