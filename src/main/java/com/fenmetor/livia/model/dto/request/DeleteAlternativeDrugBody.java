/*
 * Identifies an alternative item to delete, together with the order it belongs to, sent as
 * order_id and alternative_item_id. Both values are fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAlternativeDrugBody {

    @Expose
    @SerializedName("order_id")
    private Long orderId;

    @Expose
    @SerializedName("alternative_item_id")
    private Long alternativeItemId;

    public DeleteAlternativeDrugBody(Long orderId, Long alternativeItemId) {
        this.orderId = orderId;
        this.alternativeItemId = alternativeItemId;
    }
}
