/*
 * Extends the auth-code request with the code the user received and the app version. One body thus
 * carries the inherited role, OS type and phone fields plus these two values.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAuthCodeBody extends GetAuthCodeBody {

    public CheckAuthCodeBody(String phoneId, String phoneCode, String phoneNumber, String authCode, String appVersion) {
        super(phoneId, phoneCode, phoneNumber);
        this.authCode = authCode;
        this.appVersion = appVersion;
    }

    @Expose
    @SerializedName("auth_code")
    private String authCode;

    @Expose
    @SerializedName("app_version")
    private String appVersion;
    /**
     * already_registered and country_code are not set by the constructor. They stay null until a
     * setter fills them or Gson reads them from JSON.
     */
    @Expose
    @SerializedName("already_registered")
    private String already_registered;
    @Expose
    @SerializedName("country_code")
    private String countryCode;

    public String getAlready_registered() {
        return already_registered;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setAlready_registered(String already_registered) {
        this.already_registered = already_registered;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
