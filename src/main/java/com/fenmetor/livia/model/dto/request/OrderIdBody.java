/*
 * Wraps a single order id as the order_id key of a Gson request body.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIdBody {

    @Expose
    @SerializedName("order_id")
    private Long orderId;

    public OrderIdBody(Long orderId) {
        this.orderId = orderId;
    }
}
