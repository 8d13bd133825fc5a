/*
 * Names a payment system and a pay type for a request that deletes payment details. Both values
 * are fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class DeletePaymentDetailsBody {

    @SerializedName("system")
    private String system;

    @SerializedName("pay_type")
    private String payType;

    public DeletePaymentDetailsBody(String system, String payType) {
        this.system = system;
        this.payType = payType;
    }
}
