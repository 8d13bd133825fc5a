/*
 * Generic list response: the body key holds the items, and red_circle_status_ids holds order
 * statuses, each read as an OrderStatusType.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderStatusType;

import java.util.ArrayList;
import java.util.List;

public class BaseListDTO<T> extends BaseDTO {

    @SerializedName("body")
    @Expose
    private List<T> items = new ArrayList<>();

    @SerializedName("red_circle_status_ids")
    @Expose
    private ArrayList<OrderStatusType> redCircleStatusIds = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    public ArrayList<OrderStatusType> getRedCircleStatusIds() {
        return redCircleStatusIds;
    }

    public void setRedCircleStatusIds(ArrayList<OrderStatusType> redCircleStatusIds) {
        this.redCircleStatusIds = redCircleStatusIds;
    }
}
