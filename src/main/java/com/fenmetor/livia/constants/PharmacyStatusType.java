/*
 * Gives Gson constants for the pharmacy-side order status codes "1" to "12". The names match the
 * first twelve statuses of OrderStatusType, except that code 12 is ASSEMBLED here. No id or
 * resource is stored, so Gson's names are the only mapping to numbers.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PharmacyStatusType {

    @SerializedName("1")
    SUBMIT_QUOTE,
    @SerializedName("2")
    WAITE_THE_ANSWER,
    @SerializedName("3")
    QUOTE_NOT_COMPETITIVE,
    @SerializedName("4")
    PREPARE_THE_ORDER,
    @SerializedName("5")
    IN_RUNNING,
    @SerializedName("6")
    DENIED,
    @SerializedName("7")
    DONE,
    @SerializedName("8")
    NOT_RECEIVED,
    @SerializedName("9")
    REFUND,
    @SerializedName("10")
    PREPARE_THE_PART_OF_THE_ORDER,
    @SerializedName("11")
    HANDED_ITEM,
    @SerializedName("12")
    ASSEMBLED;


    /**
     * Returns a new mutable list of all twelve constants in declaration order.
     */
    public static List<PharmacyStatusType> getTypes() {
        ArrayList<PharmacyStatusType> medicalStatusTypes = new ArrayList<>();
        Collections.addAll(medicalStatusTypes, PharmacyStatusType.values());
        return medicalStatusTypes;
    }
}
