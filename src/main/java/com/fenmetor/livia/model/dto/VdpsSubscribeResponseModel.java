/*
 * Holds the id and transaction reference returned by a subscribe call. The Integer id stays null
 * when the response leaves it out, and the setters let code fill in values without Gson.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VdpsSubscribeResponseModel extends BaseDTO {

    @Expose @SerializedName("id")
    private Integer id;

    @Expose @SerializedName("transaction_reference")
    private String transactionReference;

    public Integer getId() {
        return id;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

}
