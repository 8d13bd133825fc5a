/*
 * Three insurance balance states, each with a label string, a color resource and an id equal to
 * its serialized name. Getters expose only the label and the color.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceBalanceStatus {
    /**
     * Serialized names start at 0 here, and MIDDLE is 2, coming after POSITIVE.
     */
    @SerializedName("0")
    NEGATIVE(R.string.negative_balance, R.color.color_red, 0),
    @SerializedName("1")
    POSITIVE(R.string.positive_balance, R.color.color_order_done, 1),
    @SerializedName("2")
    MIDDLE(R.string.middle_balance, R.color.color_yellow, 2);

    private int mStatusNameResId;
    private int mColorResId;
    private int mStatusId;


    InsuranceBalanceStatus(int statusNameResId, int colorResId, int statusId) {
        mStatusNameResId = statusNameResId;
        mColorResId = colorResId;
        mStatusId = statusId;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }
}
