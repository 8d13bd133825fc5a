/*
 * Models the coupons reply as Gson reads it. It has BaseDTO's inherited fields, the coupon list
 * under "data", and two strings for expiry_time and pharmacy_code. The list has a getter but no
 * setter, so only deserialization fills it, and it stays null when the key is absent.
 */
package com.fenmetor.livia.presenter.model.coupons;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.util.List;

public class CouponsResponse extends BaseDTO {

    @SerializedName("data")
    private List<Coupon> data;

    @SerializedName("expiry_time")
    private String expiryTime;

    @SerializedName("pharmacy_code")
    private String pharmacyCode;

    public List<Coupon> getData() {
        return data;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }
}
