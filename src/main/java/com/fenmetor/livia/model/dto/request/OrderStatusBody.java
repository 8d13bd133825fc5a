/*
 * Pairs a button type string with a pharmacy id for a Gson request; the id is a primitive long, so
 * it is always written and never omitted.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatusBody {

    @Expose
    @SerializedName("button_type")
    private String type;

    @Expose
    @SerializedName("pharmacy_id")
    private long pharmacyId;

    public OrderStatusBody(String type, long pharmacyId) {
        this.type = type;
        this.pharmacyId = pharmacyId;
    }
}
