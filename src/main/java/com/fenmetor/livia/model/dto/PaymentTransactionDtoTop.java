/*
 * Wraps a list of payment transaction entries that the JSON carries under the body key, with a
 * getter and setter for that list.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTransactionDtoTop extends BaseDTO {

    public List<PaymentTransactionDTO> getPaymentTransactionDTOList() {
        return paymentTransactionDTOList;
    }

    public void setPaymentTransactionDTOList(List<PaymentTransactionDTO> paymentTransactionDTOList) {
        this.paymentTransactionDTOList = paymentTransactionDTOList;
    }

    /**
     * Package-private, and null when the body key is absent.
     */
    @Expose
    @SerializedName("body")
    List<PaymentTransactionDTO> paymentTransactionDTOList;
}
