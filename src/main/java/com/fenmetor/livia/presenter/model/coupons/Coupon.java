/*
 * Holds one coupon record as Gson maps it from JSON, with each @SerializedName naming the
 * snake_case key that a field is read from and written to. Sixteen of the seventeen fields stay as
 * the raw string from the payload, and only used_count is read as an int. The start and expiry
 * dates are turned into Date objects on each getter call through DateUtils. Because the class is
 * Serializable, an instance can travel whole wherever Java serialization is used.
 */
package com.fenmetor.livia.presenter.model.coupons;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class Coupon implements Serializable {

    /**
     * There is no setter, so this value only ever comes from deserialization.
     */
    @SerializedName("available_in")
    private String availableIn;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("created_date")
    private String createdDate;

    /**
     * Kept as text, so any arithmetic on the discount needs the caller to parse it first.
     */
    @SerializedName("discount")
    private String discount;

    /**
     * There is no setter and no string getter, so code outside this class only sees this value
     * after getExpiryDate parses it.
     */
    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * Kept as a string despite holding a count of seconds, so callers must convert it before any
     * comparison.
     */
    @SerializedName("expiry_time_in_seconds")
    private String expiryTimeInSeconds;

    @SerializedName("id")
    private String id;

    @SerializedName("is_city")
    private String isCity;

    @SerializedName("name")
    private String name;

    @SerializedName("notification_status")
    private String notificationStatus;

    @SerializedName("pharmacy_id")
    private String pharmacyId;

    /**
     * Like expiryDate, this has no setter and is exposed only in parsed form, through
     * getStartDate.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("status")
    private String status;

    @SerializedName("updated_date")
    private String updatedDate;

    /**
     * This is the only numeric field. When the key is missing from the JSON, it keeps Java's
     * default of 0.
     */
    @SerializedName("used_count")
    private int usedCount;

    public String getAvailableIn() {
        return availableIn;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Converts in two steps, DateUtils.parse and then DateUtils.toDate, on every call. Nothing is
     * cached, so the result always follows the current string, and any handling of a null or
     * malformed value is left to DateUtils.
     */
    public Date getExpiryDate() {
        return DateUtils.toDate(DateUtils.parse(expiryDate));
    }

    public String getExpiryTimeInSeconds() {
        return expiryTimeInSeconds;
    }

    public String getId() {
        return id;
    }

    public String getIsCity() {
        return isCity;
    }

    public String getName() {
        return name;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    /**
     * Uses the same two-step DateUtils conversion as getExpiryDate, applied to start_date.
     */
    public Date getStartDate() {
        return DateUtils.toDate(DateUtils.parse(startDate));
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpiryTimeInSeconds(String expiryTimeInSeconds) {
        this.expiryTimeInSeconds = expiryTimeInSeconds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCity(String isCity) {
        this.isCity = isCity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    @Override
    public String toString() {
        // Produces a debug string labelled DataItem and keyed by the JSON names, except
        // availableIn, which keeps its field name. expiry_time_in_seconds and used_count are not
        // included.
        return
                "DataItem{" +
                        "coupon_code = '" + couponCode + '\'' +
                        ",expiry_date = '" + expiryDate + '\'' +
                        ",notification_status = '" + notificationStatus + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",is_city = '" + isCity + '\'' +
                        ",pharmacy_id = '" + pharmacyId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",created_date = '" + createdDate + '\'' +
                        ",updated_date = '" + updatedDate + '\'' +
                        ",country_id = '" + countryId + '\'' +
                        ",status = '" + status + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        ",city_id = '" + cityId + '\'' +
                        ",availableIn = '" + availableIn + '\'' +
                        "}";
    }
}
