/*
 * Lists where a doctor can send an order: to the customer, to a pharmacy or to a preferred
 * pharmacy. Each target has a code that matches its Gson name, a normal label and a label for
 * claim orders. Only SEND_TO_PHARMACY has a different claim label. getTypesSingle offers only the
 * customer target, while getTypes offers all three.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SendOrderTypeForDoctor {

    @SerializedName("1")
    SENT_TO_CUSTOMER(1, R.string.send_to_patient, R.string.send_to_patient),
    @SerializedName("2")
    SEND_TO_PHARMACY(2, R.string.send_to_pharmacy, R.string.send_to_livia),
    @SerializedName("3")
    SEND_TO_PREFERRED_PHARMACY(3, R.string.send_to_preferred_pharmacy, R.string.send_to_preferred_pharmacy);

    private int mTypeIndex;
    private int mNameResId;
    /**
     * Label used for claim orders. It equals mNameResId for the first and third constants.
     */
    private int mNameIfClaimResId;

    SendOrderTypeForDoctor(int typeIndex, int nameResId, int nameResIdIfClaim) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mNameIfClaimResId = nameResIdIfClaim;
    }

    /**
     * Returns a new mutable list of all three targets in declaration order.
     */
    public static List<SendOrderTypeForDoctor> getTypes() {
        ArrayList<SendOrderTypeForDoctor> sendOrderTypeForDoctorArrayList = new ArrayList<>();
        Collections.addAll(sendOrderTypeForDoctorArrayList, SendOrderTypeForDoctor.values());
        return sendOrderTypeForDoctorArrayList;
    }

    /**
     * Returns a new mutable list holding only SENT_TO_CUSTOMER.
     */
    public static List<SendOrderTypeForDoctor> getTypesSingle() {
        ArrayList<SendOrderTypeForDoctor> sendOrderTypeForDoctorArrayList = new ArrayList<>();
        Collections.addAll(sendOrderTypeForDoctorArrayList, SENT_TO_CUSTOMER);
        return sendOrderTypeForDoctorArrayList;
    }

    public int getNameIfClaimResId() {
        return mNameIfClaimResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
