package com.fenmetor.livia.model.dto.request;

import com.google.gson.s.a;
import com.google.gson.s.c_2;

public class VerifyClaimBody extends PhoneIdBody {

    /**
     * Only phoneId goes to PhoneIdBody. The code is kept here.
     */
    public VerifyClaimBody(String phoneId, String code) {
        super(phoneId);
        this.code = code;
    }

    @a
    @c_2("auth_code")
    private String code;
}
