/*
 * Calendar months serialized as "1" to "12", each holding its name string. Each ordinal is one
 * less than its serialized number.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum Months {
    @SerializedName("1")
    January(R.string.january),
    @SerializedName("2")
    February(R.string.february),
    @SerializedName("3")
    March(R.string.march),
    @SerializedName("4")
    April(R.string.april),
    @SerializedName("5")
    May(R.string.may),
    @SerializedName("6")
    June(R.string.june),
    @SerializedName("7")
    July(R.string.july),
    @SerializedName("8")
    August(R.string.august),
    @SerializedName("9")
    September(R.string.september),
    @SerializedName("10")
    October(R.string.october),
    @SerializedName("11")
    November(R.string.november),
    @SerializedName("12")
    December(R.string.december);

    private int mNameResId;

    Months(int nameResId) {
        mNameResId = nameResId;
    }

    /**
     * Returns the month's name string resource, for example R.string.march for March.
     */
    public int getmNameResId() {
        return mNameResId;
    }
}
