/*
 * Request body reporting a FlutterWave payment outcome: an error text, a transaction reference and
 * a status string, each written by Gson under its @SerializedName key.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequestModelFlutterWaveModel extends BaseDTO {


    @Expose
    @SerializedName("fluter_wave_error")
    private String flutterWaveError ;

    @Expose
    @SerializedName("transaction_reference")
    private String transactionReference ;

    @Expose
    @SerializedName("status")
    private String status ;

    public String getFlutterWaveError() {
        return flutterWaveError;
    }

    public void setFlutterWaveError(String flutterWaveError) {
        this.flutterWaveError = flutterWaveError;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public void setTransactionReference(String transactionReference) {
        this.transactionReference = transactionReference;
    }

    /**
     * Named getReqStatus rather than getStatus, so it takes no part in the getStatus that
     * RequestFavModel shows BaseDTO declares; Gson still writes the field under status.
     */
    public String getReqStatus() {
        return status;
    }

    public void setReqStatus(String status) {
        this.status = status;
    }
}
