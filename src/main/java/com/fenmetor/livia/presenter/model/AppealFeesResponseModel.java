package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

/**
 * Gson model of the appeal fee reply. BigDecimal keeps the decimal values exact, free of binary
 * floating-point rounding.
 */
public class AppealFeesResponseModel extends BaseDTO {

    @Expose
    @SerializedName("appeal_fee")
    private BigDecimal appealFee;

    @Expose
    @SerializedName("flutter_wave_transaction_percent")
    private BigDecimal flutter_wave_transaction_percent;

    public BigDecimal getAppealFee() {
        return appealFee;
    }

    public BigDecimal getFlutter_wave_transaction_percent() {
        return flutter_wave_transaction_percent;
    }

    public void setAppealFee(BigDecimal appealFee) {
        this.appealFee = appealFee;
    }

    public void setFlutter_wave_transaction_percent(BigDecimal flutter_wave_transaction_percent) {
        this.flutter_wave_transaction_percent = flutter_wave_transaction_percent;
    }
}
