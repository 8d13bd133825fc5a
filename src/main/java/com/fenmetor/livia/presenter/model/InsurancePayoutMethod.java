/*
 * Gson data holder for one string, read from and written to the JSON key
 * "insurance_payment_option"; this class does not interpret the value.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class InsurancePayoutMethod extends BaseDTO {
    @Expose
    @SerializedName("insurance_payment_option")
    private String insurance_payment_option;

    public String getInsurance_payment_option() {
        return insurance_payment_option;
    }

    public void setInsurance_payment_option(String insurance_payment_option) {
        this.insurance_payment_option = insurance_payment_option;
    }
}
