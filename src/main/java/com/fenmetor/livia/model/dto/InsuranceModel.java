/*
 * Read-only Gson model of an insurance company, holding its id and name.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One insurance company found by the insurance filter.
 */
public class InsuranceModel {

    /**
     * Boxed Long, so it is null when the response has no "id".
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
