/*
 * Gson model for payment transaction data: a payment-enable flag, a Feeses object, the full amount
 * and the transaction user id. Each field maps to its annotated JSON key and is exposed through a
 * getter and a setter.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class TransactionData extends BaseDTO{

    /**
     * Public as well as having accessors, so code can change it directly. It is a boxed Integer
     * and is null when absent from the JSON.
     */
    @SerializedName("enable_initiate_payment")
    @Expose
    public Integer enableInitiatePayment;
    @SerializedName("feeses")
    @Expose
    private Feeses feeses;
    /**
     * BigDecimal keeps the JSON number's exact decimal digits with no binary floating-point
     * rounding, so 10.10 stays 10.10.
     */
    @SerializedName("full_amount")
    @Expose
    private BigDecimal fullAmount;
    /**
     * Boxed Long that is null if the key is missing.
     */
    @SerializedName("transaction_user_id")
    @Expose
    private Long transactionUserId;

    public Integer getEnableInitiatePayment() {
        return enableInitiatePayment;
    }

    public void setEnableInitiatePayment(Integer enableInitiatePayment) {
        this.enableInitiatePayment = enableInitiatePayment;
    }

    /**
     * @return The feeses
     */
    public Feeses getFeeses() {
        return feeses;
    }

    /**
     * @param feeses The feeses
     */
    public void setFeeses(Feeses feeses) {
        this.feeses = feeses;
    }

    /**
     * @return The fullAmount
     */
    public BigDecimal getFullAmount() {
        return fullAmount;
    }

    /**
     * @param fullAmount The full_amount
     */
    public void setFullAmount(BigDecimal fullAmount) {
        this.fullAmount = fullAmount;
    }

    /**
     * @return The transactionUserId
     */
    public Long getTransactionUserId() {
        return transactionUserId;
    }

    /**
     * @param transactionUserId The transaction_user_id
     */
    public void setTransactionUserId(Long transactionUserId) {
        this.transactionUserId = transactionUserId;
    }


}
