/*
 * Gson model of an address with a title and an integer type, plus a selection flag that lives only
 * in memory.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address of the user. addressType is null when the server sends none; selected is local
 * list state and is not serialized.
 */
public class Body {

    @Expose
    @SerializedName("address_title")
    private String addressTitle;

    @Expose
    @SerializedName("address_type")
    private Integer addressType;

    /**
     * transient keeps Gson from reading or writing this field, so a freshly parsed Body starts
     * with selected set to false.
     */
    private transient boolean selected;

    /**
     * The title has no setter. It is filled from "address_title" when Gson parses the JSON.
     */
    public String getAddressTitle() {
        return addressTitle;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
