/*
 * Gson response model carrying two fee values. Each is parsed into a BigDecimal from its annotated
 * JSON key and read or replaced through accessors.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class VdpsFeesResponseModel extends BaseDTO {

    /**
     * BigDecimal keeps the JSON value's exact decimal digits, and a missing key leaves the field
     * null.
     */
    @SerializedName("flutter_wave_transaction_percent")
    @Expose
    private BigDecimal flutter_wave_transaction_percent;

    @SerializedName("vdps_fee")
    @Expose
    private BigDecimal vdpsFee;


    public BigDecimal getFlutter_wave_transaction_percent() {
        return flutter_wave_transaction_percent;
    }

    public BigDecimal getVdpsFee() {
        return vdpsFee;
    }

    public void setFlutter_wave_transaction_percent(BigDecimal flutter_wave_transaction_percent) {
        this.flutter_wave_transaction_percent = flutter_wave_transaction_percent;
    }

    public void setVdpsFee(BigDecimal vdpsFee) {
        this.vdpsFee = vdpsFee;
    }
}
