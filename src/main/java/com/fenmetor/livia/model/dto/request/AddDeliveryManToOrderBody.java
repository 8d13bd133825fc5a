/*
 * Carries an order id and a delivery id as the JSON fields order_id and delivery_id. Both are
 * fixed at construction, since the class has no setters.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class AddDeliveryManToOrderBody {
    @SerializedName("order_id")
    private Long orderId;
    @SerializedName("delivery_id")
    private Long deliveryId;

    public AddDeliveryManToOrderBody(Long orderId, Long deliveryId) {
        this.orderId = orderId;
        this.deliveryId = deliveryId;
    }
}
