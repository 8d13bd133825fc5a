/*
 * Carries the ids of the orders to delete as one JSON array under order_ids. The setter stores the
 * list it is given, not a copy.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteOrder {
    @Expose
    @SerializedName("order_ids")
    private List<Long> ListOrderId;

    public List<Long> getListOrderId() {
        return ListOrderId;
    }

    public void setListOrderId(List<Long> listOrderId) {
        ListOrderId = listOrderId;
    }
}
