/*
 * Two Gson-mapped city states with codes "0" and "1"; each also stores the same number as an int,
 * returned by getStatusApiId.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum CitiesStatus {
    @SerializedName("0")
    NOT_ACTIVE(0),
    @SerializedName("1")
    ACTIVE(1);

    private int mStatusApiId;
    CitiesStatus(int mStatusApiId) {
        this.mStatusApiId = mStatusApiId;
    }

    public int getStatusApiId() {
        return mStatusApiId;
    }
}
