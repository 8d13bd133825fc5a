/*
 * Distinguishes doctor ("1") and clinic ("2") items in JSON.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum MedicItemType {
    @SerializedName("1")
    DOCTOR_TYPE,
    @SerializedName("2")
    CLINIC_TYPE
}
