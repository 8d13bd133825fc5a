/*
 * Holds a phone id, phone code and phone number for a Gson request body, optionally with a
 * confirmation code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPhoneBody {

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("phone_code")
    private String phoneCode;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("confirmation_code")
    private String confirmationCode;

    /**
     * Without a confirmation code, the field stays null and is left out under Gson's default
     * settings; the four-argument constructor sends it too.
     */
    public NewPhoneBody(String phoneId, String phoneCode, String phoneNumber) {
        this.phoneId = phoneId;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }

    public NewPhoneBody(String phoneId, String phoneCode, String phoneNumber, String confirmationCode) {
        this.phoneId = phoneId;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.confirmationCode = confirmationCode;
    }
}
