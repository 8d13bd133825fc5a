package com.fenmetor.livia.model.dto.request;

import com.google.gson.s.a;
import com.google.gson.s.c_2;

/**
 * phoneId, code and uuid go to GetAuthCodeBody. Only refreshToken and appVersion are held here.
 */
public class UpdateTokenBody extends GetAuthCodeBody {

    public UpdateTokenBody(String phoneId, String code, String uuid, String refreshToken, String appVersion) {
        super(phoneId, code, uuid);
        this.refreshToken = refreshToken;
        this.appVersion = appVersion;
    }

    @a
    @c_2("refresh_token")
    private String refreshToken;

    @a
    @c_2("app_version")
    private String appVersion;
}
