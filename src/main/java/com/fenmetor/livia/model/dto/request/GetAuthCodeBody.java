/*
 * Asks for an authentication code for a phone, sending its id, code and number together with the
 * app's user role and an OS type. CheckAuthCodeBody extends it with the received code, so these
 * fields appear in both requests.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;

public class GetAuthCodeBody {

    public GetAuthCodeBody(String phoneId, String phoneCode, String phoneNumber) {
        this.phoneId = phoneId;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }

    /**
     * AppConfig.currentType is read each time an instance is created. A later change to that value
     * affects only bodies built afterwards.
     */
    @Expose
    @SerializedName("user_role")
    private Integer userRole = AppConfig.currentType;

    /**
     * Every instance sends 1 here, because no constructor or setter changes this field.
     */
    @Expose
    @SerializedName("os_type")
    private Integer osType =1 ;

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("phone_code")
    private String phoneCode;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
