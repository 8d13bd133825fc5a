package com.fenmetor.livia.model.dto.request;

import com.google.gson.s.c_2;

/**
 * osType and userRole are plain ints with no range checks.
 */
public class UpdaterBody {


    public UpdaterBody(int osType, String currentVersion, int userRole) {
        this.osType = osType;
        this.currentVersion = currentVersion;
        this.userRole = userRole;
    }

    @c_2("os_type")
    private int osType;

    @c_2("current_version")
    private String currentVersion;

    @c_2("user_role")
    private int userRole;
}
