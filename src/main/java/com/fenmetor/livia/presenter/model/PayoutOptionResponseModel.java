/*
 * Mutable Gson DTO for a payout option response: texts and image strings for regular and early
 * payment, and an insurance payment option code. Gson fills the fields from the JSON keys named in
 * @SerializedName, and @Expose marks each one for both reading and writing when Gson is set to
 * require it. Plain getters and setters expose each field alongside whatever BaseDTO adds.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class PayoutOptionResponseModel extends BaseDTO {

    @Expose
    @SerializedName("regular_pay_text")
    private String regularPayText;

    @Expose
    @SerializedName("early_pay_text")
    private String earlyPayText;

    @Expose
    @SerializedName("early_pay_image")
    private String earlyPayImage;

    @Expose
    @SerializedName("regular_pay_image")
    private String regularPayImage;

    /**
     * A boxed Integer, so a key missing from the JSON leaves null rather than 0.
     */
    @Expose
    @SerializedName("insurance_payment_option")
    private Integer insurancePaymentOption;

    public String getRegularPayText() {
        return regularPayText;
    }

    public void setRegularPayText(String regularPayText) {
        this.regularPayText = regularPayText;
    }

    public String getEarlyPayText() {
        return earlyPayText;
    }

    public void setEarlyPayText(String earlyPayText) {
        this.earlyPayText = earlyPayText;
    }

    public String getEarlyPayImage() {
        return earlyPayImage;
    }

    public void setEarlyPayImage(String earlyPayImage) {
        this.earlyPayImage = earlyPayImage;
    }

    public String getRegularPayImage() {
        return regularPayImage;
    }

    public void setRegularPayImage(String regularPayImage) {
        this.regularPayImage = regularPayImage;
    }

    public Integer getInsurancePaymentOption() {
        return insurancePaymentOption;
    }

    public void setInsurancePaymentOption(Integer insurancePaymentOption) {
        this.insurancePaymentOption = insurancePaymentOption;
    }
}
