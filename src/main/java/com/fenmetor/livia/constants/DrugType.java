/*
 * Two drug kinds, CONSTANT and TEMPORARY, whose status codes 1 and 2 equal their serialized names.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum DrugType {
    @SerializedName("1")
    CONSTANT(1),
    @SerializedName("2")
    TEMPORARY(2);

    private int statusCode;

    DrugType(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
