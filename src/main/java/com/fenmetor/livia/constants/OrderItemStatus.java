/*
 * Stock states of an order item, whose status codes 1 to 3 equal their serialized names and are
 * read through getStatusCode.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum OrderItemStatus {
    @SerializedName("1")
    IN_STOCK(1),
    @SerializedName("2")
    NOT_AVAILABLE(2),
    @SerializedName("3")
    INCLUDED(3);

    private int statusCode;

    OrderItemStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
