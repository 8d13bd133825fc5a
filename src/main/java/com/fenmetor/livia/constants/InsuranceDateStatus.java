/*
 * Policy date states read from JSON: "0" is EXPIRED, "1" is ACTIVE.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum InsuranceDateStatus {
    @SerializedName("0")
    EXPIRED,
    @SerializedName("1")
    ACTIVE
}
