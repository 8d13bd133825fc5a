/*
 * Lists two order states. @SerializedName makes Gson write each constant as its string code, and
 * getApiName returns that same code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {

    @SerializedName("1")
    RECEIVED("1"),

    @SerializedName("2")
    NOT_RECEIVED("2"),
    ;

    private String mApiName;

    OrderStatus(String mApiName) {
        this.mApiName = mApiName;
    }

    public String getApiName() {
        return mApiName;
    }

}
