/*
 * Pairs a user's status, which Gson deserializes from "user_status" into UserStatus, with an auth
 * code. Both values are set only by Gson and are read through getters.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.UserStatus;

public class UserStatusDTO extends BaseDTO {
    @Expose @SerializedName("user_status")
    private UserStatus userStatus;

    @Expose @SerializedName("auth_code")
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }
}
