/*
 * Extends the auth-code request body. The phone id, code and uuid go to the GetAuthCodeBody
 * constructor, and this class adds the refresh token and app version, sent as refresh_token and
 * app_version.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTokenBody extends GetAuthCodeBody {

    public UpdateTokenBody(String phoneId, String code, String uuid, String refreshToken, String appVersion) {
        super(phoneId, code, uuid);
        this.refreshToken = refreshToken;
        this.appVersion = appVersion;
    }

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("app_version")
    private String appVersion;
}
