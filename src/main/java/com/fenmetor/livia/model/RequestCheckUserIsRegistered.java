/*
 * Request body holding one phone number under the JSON key login_phone; Gson works on the field,
 * so accessor names don't affect the JSON.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestCheckUserIsRegistered extends BaseDTO {

    @Expose
    @SerializedName("login_phone")
    private String loginPhone;

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }
}
