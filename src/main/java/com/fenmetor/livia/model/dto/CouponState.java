/*
 * Holds a coupon check result parsed from JSON: a numeric code and a message string.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;

public class CouponState {
    /**
     * Primitive int, so a response with no code reads as 0.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("messages")
    private String messages;

    public int getCode() {
        return code;
    }

    public String getMessages() {
        return messages;
    }
}
