/*
 * Mutable Gson model with an available_now integer, an online_consultation_fees string and an
 * is_from_push integer, each null until set.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestAvailableNowModel extends BaseDTO {

    /**
     * A boxed Integer, so leaving it unset keeps available_now out of the JSON under Gson's
     * defaults, whereas a primitive would always send 0.
     */
    @SerializedName("available_now")
    @Expose
    private Integer availableNow;

    @SerializedName("online_consultation_fees")
    @Expose
    private String fees;

    @SerializedName("is_from_push")
    @Expose
    private Integer isFromPush;


    public Integer getAvailableNow() {
        return availableNow;
    }

    public String getFees() {
        return fees;
    }

    public Integer getIsFromPush() {
        return isFromPush;
    }

    public void setAvailableNow(Integer availableNow) {
        this.availableNow = availableNow;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setIsFromPush(Integer isFromPush) {
        this.isFromPush = isFromPush;
    }
}
