/*
 * Holds a phone code and a phone number for a request body, which Gson writes as phone_code and
 * phone_number. Only the constructor sets them.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class AddUserByPhoneBody {

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("phone_number")
    private String phoneNumber;

    public AddUserByPhoneBody(String phoneCode, String phoneNumber) {
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }
}
