/*
 * Extends the phone-id request body, passing the phone id to PhoneIdBody and adding the code, sent
 * as auth_code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyClaimBody extends PhoneIdBody {

    public VerifyClaimBody(String phoneId, String code) {
        super(phoneId);
        this.code = code;
    }

    @Expose
    @SerializedName("auth_code")
    private String code;
}
