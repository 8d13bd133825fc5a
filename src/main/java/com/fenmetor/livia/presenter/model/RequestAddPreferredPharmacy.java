/*
 * Mutable Gson request body for adding a preferred pharmacy. Callers fill the fields through
 * setters, and Gson writes each one under the JSON key in its annotation.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestAddPreferredPharmacy extends BaseDTO {

    /**
     * With Gson's default settings, a field left null is omitted from the JSON output rather than
     * sent as null.
     */
    @SerializedName("pharmacy_id")
    @Expose
    private Long pharmacyId;

    @SerializedName("pharmacy_code")
    @Expose
    private String pharmacyCode;

    /**
     * Underscore-named fields follow the JSON key spelling, and their accessors use the same
     * names.
     */
    @SerializedName("action_taken")
    @Expose
    private String action_taken;

    @SerializedName("pharm_qr_deeplink")
    @Expose
    private String pharm_qr_deeplink;


    public String getAction_taken() {
        return action_taken;
    }

    public String getPharm_qr_deeplink() {
        return pharm_qr_deeplink;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public Long getPharmacyId() {
        return pharmacyId;
    }

    public void setAction_taken(String action_taken) {
        this.action_taken = action_taken;
    }

    public void setPharm_qr_deeplink(String pharm_qr_deeplink) {
        this.pharm_qr_deeplink = pharm_qr_deeplink;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public void setPharmacyId(Long pharmacyId) {
        this.pharmacyId = pharmacyId;
    }
}
