/*
 * Read-only Gson model of the payment result. The "data" object is parsed into Data from this
 * package.
 */
package com.fenmetor.livia.model.dto.flutter_wave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON the payment screen returns in its "response" extra: a status, a message and the
 * transaction data.
 */
public class FlutterWaveResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the JSON has no "data" object, so check it before reading from it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
