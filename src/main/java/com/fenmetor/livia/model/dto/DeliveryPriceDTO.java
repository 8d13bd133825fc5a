/*
 * Holds the delivery price that the server returns, kept as a string.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPriceDTO extends BaseDTO {
    @Expose
    @SerializedName("delivery_price")
    private String deliveryPrice;

    /**
     * Returns the price exactly as received, with no parsing or currency formatting.
     */
    public String getDeliveryPrice() {
        return deliveryPrice;
    }
}
