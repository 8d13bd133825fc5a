/*
 * Mutable body for creating a coupon: a code, a discount kept as text, an is_city integer flag and
 * a pharmacy id. Callers create it with the implicit no-argument constructor, fill it through
 * setters and read it back through getters.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class CreateCoupon {
    @SerializedName("coupon_code")
    private String couponCode;
    /**
     * The flag is an int rather than a boolean, so callers pass the number the JSON expects.
     */
    @SerializedName("is_city")
    private int iscity;
    @SerializedName("discount")
    private String discount;
    @SerializedName("pharmacy_id")
    private Long pharmacyId;

    public String getCouponCode() {
        return couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public int getIscity() {
        return iscity;
    }

    public Long getPharmacyId() {
        return pharmacyId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIscity(int iscity) {
        this.iscity = iscity;
    }

    public void setPharmacyId(Long pharmacyId) {
        this.pharmacyId = pharmacyId;
    }
}
