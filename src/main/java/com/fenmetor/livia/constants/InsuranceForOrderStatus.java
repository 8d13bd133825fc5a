/*
 * Insurance states reported for an order. Each carries a status label, a dialog title and a
 * message shown on failure, and a title color.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum InsuranceForOrderStatus {
    /**
     * ACTIVE passes 0 for the dialog title and message, so getFailedDialogTitle and
     * getDetailMessage return 0, not a resource id, for it.
     */
    @SerializedName("1")
    ACTIVE(R.string.insurance_status_active, 0, 0, R.color.color_order_done),
    @SerializedName("2")
    POLICY_EXPIRED(R.string.insurance_status_expired,R.string.insurance_expired_title,
            R.string.insurance_expired_message,R.color.color_order_cancelled ),
    @SerializedName("3")
    BALANCE_INSUFFICIENT(R.string.insurance_status_insufficient_balance,
            R.string.insurance_insufficient_balance_title,
            R.string.insurance_insufficient_balance_message,R.color.color_order_cancelled),
    /**
     * BENEFITS_UPDATING and NEW_UPDATING share the secondary text color; the two failure states
     * share the cancelled color.
     */
    @SerializedName("4")
    BENEFITS_UPDATING(R.string.insurance_status_benefits_updating, R.string.insurance_status_benefits_title,
            R.string.insurance_status_benefits_updating_message,R.color.color_secondary_text),
    /**
     * NEW_UPDATING takes its strings from the patient scheme and scheme expiry texts rather than
     * insurance ones.
     */
    @SerializedName("5")
    NEW_UPDATING(R.string.patient_scheme, R.string.scheme_expired,
            R.string.scheme_expired_message,R.color.color_secondary_text);

    private int mStatusTitle;
    private int mFailedDialogTitle;
    private int mDetailMessage;
    private int mTitleColor;

    /**
     * Arguments run label, failure dialog title, failure message, then color, matching the four
     * getters.
     */
    InsuranceForOrderStatus(int statusTitle, int failedDialogTitle,
                            int detailMessageId, int titleColor) {
        mStatusTitle = statusTitle;
        mFailedDialogTitle = failedDialogTitle;
        mDetailMessage = detailMessageId;
        mTitleColor = titleColor;
    }

    public int getDetailMessage() {
        return mDetailMessage;
    }

    public int getFailedDialogTitle() {
        return mFailedDialogTitle;
    }

    public int getStatusTitle() {
        return mStatusTitle;
    }

    public int getTitleColor() {
        return mTitleColor;
    }
}
