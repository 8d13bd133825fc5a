/*
 * Carries the values for an update check: OS type, current version and user role, each fixed at
 * construction and serialized under its snake_case key.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class UpdaterBody {


    public UpdaterBody(int osType, String currentVersion, int userRole) {
        this.osType = osType;
        this.currentVersion = currentVersion;
        this.userRole = userRole;
    }

    @SerializedName("os_type")
    private int osType;

    @SerializedName("current_version")
    private String currentVersion;

    @SerializedName("user_role")
    private int userRole;
}
