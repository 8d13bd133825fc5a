/*
 * Sort orders for doctor events, by date or by id, exchanged through Gson as "0" to "3".
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum SortTypeForDoctorEvents {

    @SerializedName("0") BY_DATE_FROM_OLD,
    @SerializedName("1") BY_DATE_FROM_NEW,
    @SerializedName("2") BY_ID_FROM_OLD,
    @SerializedName("3") BY_ID_FROM_NEW

}
