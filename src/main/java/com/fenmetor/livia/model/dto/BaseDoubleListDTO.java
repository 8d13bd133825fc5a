/*
 * Generic response that holds two lists of the same element type, read from horizontal_list and
 * vertical_list.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseDoubleListDTO<T> extends BaseDTO {

    @SerializedName("horizontal_list")
    @Expose
    private List<T> horizontalList = new ArrayList<>();

    @SerializedName("vertical_list")
    @Expose
    private List<T> verticalList = new ArrayList<>();

    public void setHorizontalList(List<T> horizontalList) {
        this.horizontalList = horizontalList;
    }

    public void setVerticalList(List<T> verticalList) {
        this.verticalList = verticalList;
    }
}
