/*
 * Lists four business payment methods. Gson reads and writes each one by its string code, "1" to
 * "4", and each holds a string resource id for its display label, read through getmNameResId.
 */
package com.fenmetor.livia.constants;

import androidx.annotation.StringRes;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum  BusinessPayType {
    @SerializedName("1")
    MANUALLY(R.string.business_manually),
    @SerializedName("2")
    MPESA(R.string.business_mpesa),
    @SerializedName("3")
    CHEQUE(R.string.business_cheque),
    @SerializedName("4")
    EFT(R.string.business_eft);

    @StringRes
    private int mNameResId;

    BusinessPayType(@StringRes int mNameResId) {
        this.mNameResId = mNameResId;
    }

    public int getmNameResId() {
        return mNameResId;
    }
}
