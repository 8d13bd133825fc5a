/*
 * Describes a payment method by system, pay type, number and priority; the bank-account body
 * extends it with bank fields.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeDetailsBody {

    /**
     * Priority values are strings, "1" for high and "0" for low, matching the String type of the
     * priority field.
     */
    public static final String highPriority = "1";

    public static final String lowPriority = "0";

    @SerializedName("system")
    private String system;

    @SerializedName("pay_type")
    private String payType;

    @SerializedName("number")
    private String number;

    @SerializedName("priority")
    private String priority;

    public PaymentTypeDetailsBody(String system, String payType, String number, String priority) {
        this.system = system;
        this.payType = payType;
        this.number = number;
        this.priority = priority;
    }

    public String getPayType() {
        return payType;
    }

    public String getPriority() {
        return priority;
    }

    public String getSystem() {
        return system;
    }
}
