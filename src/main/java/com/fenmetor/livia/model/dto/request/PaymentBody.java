/*
 * Holds a payment amount, kept as a string in the field named cost and sent as amount, together
 * with a pay type, for a Gson request body.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentBody {

    @Expose
    @SerializedName("amount")
    private String cost;

    @Expose
    @SerializedName("pay_type")
    private String payType;

    public PaymentBody(String cost, String payType) {
        this.cost = cost;
        this.payType = payType;
    }
}
