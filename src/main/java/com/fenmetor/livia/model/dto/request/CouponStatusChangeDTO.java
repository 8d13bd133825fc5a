/*
 * Holds a coupon status that starts at 0. There is no setter, so only deserialization can change
 * it.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class CouponStatusChangeDTO {
    @SerializedName("status")
    private int status = 0;

    public int getStatus() {
        return status;
    }
}
