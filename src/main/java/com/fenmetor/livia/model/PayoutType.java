/*
 * Enumerates payout states, each carrying a label string resource, a name text, an icon drawable
 * and a numeric status id; Gson maps a JSON value such as "8" to its constant through
 * @SerializedName. getTypes hands out every constant in declaration order in a new list, while
 * getActualTypes does the same and also rewrites the label of PAYMENT_RECEIVED on the shared
 * constant.
 */
package com.fenmetor.livia.model;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PayoutType {

    @SerializedName("3")PAYMENT_RECEIVED(R.string.payment_received,"PAYMENT_RECEIVED", R.drawable.ic_time_clock,3),
    @SerializedName("6")REFUND(R.string.payment_refund, "REFUND", R.drawable.ic_denied, 6),
    @SerializedName("8")BLOCKED_FUNDS(R.string.payment_blocked_funds, "BLOCKED_FUNDS", R.drawable.ic_denied,8),
    @SerializedName("9")FUNDS_IN_WITHDRAWAL_PROCESS(R.string.payment_withdrawal_process, "FUNDS_IN_WITHDRAWAL_PROCESS", R.drawable.ic_denied, 9),
    @SerializedName("10")DISBURSED_FUNDS(R.string.payment_disbured_funds, "DISBURSED_FUNDS", R.drawable.ic_denied, 10),
    @SerializedName("7")WAITING_FOR_WITHDRAWAL_OF_FUNDS(R.string.payment_for_widhdrawal_of_funds, "WAITING_FOR_WITHDRAWAL_OF_FUNDS", R.drawable.ic_tick_done,7);

    PayoutType(int resIdTypeName, String typeDefaltIndex, int iconResId, int statusID){
        this.mTypeNameResId = resIdTypeName;
        this.mTypeIndex = typeDefaltIndex;
        this.mIconResId = iconResId;
        this.mStatusId = statusID;
    }

    public int getIconResId() {
        return mIconResId;
    }

    private int mIconResId;

    public int getTypeNameResId() {
        return mTypeNameResId;
    }

    /**
     * Not final because getActualTypes reassigns it; the change lasts for the life of the process
     * and is seen through every reference to the constant.
     */
    private int mTypeNameResId;

    public int getStatusId() {
        return mStatusId;
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    private String mTypeIndex;
    private int mStatusId;

    public static List<PayoutType> getTypes(){
        List<PayoutType> payOutTypesList = new ArrayList<>();
        Collections.addAll(payOutTypesList, PayoutType.values());
        return payOutTypesList;
    }

    /**
     * count must not be null, since unboxing it throws. With 0 or 1, the first constant's label
     * resource is replaced; with more than one it is put back.
     */
    public static List<PayoutType> getActualTypes(Integer count) {
        List<PayoutType> payOutTypesList = new ArrayList<>();
        // Both branches add the same constants in the same order; only the label of index 0,
        // PAYMENT_RECEIVED, differs. Example: getActualTypes(1) makes a later getTypes() return
        // PAYMENT_RECEIVED labelled R.string.loaded until getActualTypes(2) runs.
        if(count > 1){
            Collections.addAll(payOutTypesList, PayoutType.values());
            PAYMENT_RECEIVED.mTypeNameResId = R.string.payment_received;
        }else {
            Collections.addAll(payOutTypesList, PayoutType.values());
            // the first type's label is switched to "loaded" on the shared enum constant
            payOutTypesList.get(0).mTypeNameResId = R.string.loaded;

        }
        return payOutTypesList;
    }
}
