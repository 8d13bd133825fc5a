/*
 * Insurance review states, each with a title string and a color. "0" maps to UNDEFINED even though
 * it is declared last, so the ordinal and the serialized value differ.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceStatus {
    @SerializedName("1")
    APPROVED(R.string.insurance_status_approved, R.color.color_order_done),
    @SerializedName("2")
    ON_MODERATION(R.string.insurance_status_on_moderation, R.color.color_yellow),
    @SerializedName("0")
    UNDEFINED(R.string.insurance_status_undefined, R.color.color_order_unknown);

    private int mTitle;
    private int mColor;

    InsuranceStatus(int title, int color) {
        mTitle = title;
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public int getTitle() {
        return mTitle;
    }
}
