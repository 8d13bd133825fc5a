/*
 * Enumerates claim states, each with its Gson string code, a label resource, a numeric id and four
 * permission flags the UI can query. Only NOT_SENT and TEMPLATE may be edited or deleted. Those
 * two, plus TEMPLATE_WITH_PRESCRIPTION and TEMPLATE_WITH_LAB_REQUEST, allow editing treatments and
 * sending to insurance; every other state allows none of these. The static helpers build fresh
 * lists of the constants, and isSubmitting depends on AppConfig.currentType.
 */
package com.fenmetor.livia.constants;

import androidx.annotation.StringRes;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum  ClaimStatus {

    @SerializedName("-1")
    NOT_SENT(R.string.claim_not_sent_status, -1,true, true,true,true),
    @SerializedName("1")
    TEMPLATE(R.string.claim_template_status,1, true, true,true,true),
    @SerializedName("2")
    PRE_AUTHORISATION(R.string.claim_pre_authorisation,2,false,false,false,false),
    @SerializedName("3")
    SENT_TO_INSURANCE(R.string.sent_to_insurance, 3, false,false,false,false),
    @SerializedName("4")
    DECLINED(R.string.claim_declined,4, false, false,false,false),
    @SerializedName("5")
    TEMPLATE_WITH_PRESCRIPTION(R.string.claim_template_with_prescription_status,5, false, false,true,true),
    @SerializedName("6")
    IN_PROCESS(R.string.claim_in_process,6, false, false,false,false),
    @SerializedName("7")
    LOADED( R.string.loaded,7, false, false,false,false),
    @SerializedName("8")
    PAYMENT_READY(R.string.payment_ready_txt,8, false, false,false,false),
    @SerializedName("9")
    SETTLED(R.string.settled_txt,9, false, false,false,false),
    /**
     * Declared before TEMPLATE_WITH_LAB_REQUEST, so lists built from values() put id 11 ahead of
     * id 10; list order follows declaration, not id.
     */
    @SerializedName("11")
    CLAIMS_UNDER_APPEAL(R.string.claim_under_appeal,11, false,false,false,false),
    @SerializedName("10")
    TEMPLATE_WITH_LAB_REQUEST(R.string.claim_template_with_lab_request_status,10, false, false,true,true),
    ;


    @StringRes
    private int mStatusNameResId;
    /**
     * Mirrors the SerializedName code as an int, so code can compare ids without parsing the
     * string.
     */
    private int mStatusId;
    private boolean mEditable;
    private boolean mDeletable;
    private boolean mCanEditTreatments;
    private boolean mCanSendToInsurance;

    ClaimStatus(@StringRes int statusNameResid, int statusId, boolean isEditable, boolean isDeletable, boolean canEditTreatments, boolean canSendToInsurance) {
        this.mStatusNameResId = statusNameResid;
        this.mStatusId = statusId;
        this.mEditable = isEditable;
        this.mDeletable = isDeletable;
        this.mCanEditTreatments = canEditTreatments;
        this.mCanSendToInsurance = canSendToInsurance;
    }

    @StringRes
    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public boolean isEditable() {
        return mEditable;
    }

    public boolean isDeletable() {
        return mDeletable;
    }

    public boolean canEditTreatments() {
        return mCanEditTreatments;
    }

    public boolean canSendToInsurance() {
        return mCanSendToInsurance;
    }

    /**
     * Each call returns a new mutable ArrayList, so a caller may remove items without affecting
     * any other caller's list.
     */
    public static List<ClaimStatus> getStatuses(){
        final List<ClaimStatus> statuses = new ArrayList<>();
        Collections.addAll(statuses, ClaimStatus.values());
        return statuses;
    }

    public static List<ClaimStatus> getActualStatuses() {
        // Works on its own fresh copy from getStatuses and leaves eleven of the twelve states.
        final List<ClaimStatus> statuses = getStatuses();
        // статус Claim Was Not Sent не нужен
        statuses.remove(NOT_SENT);
        return statuses;
    }

    public static boolean isSubmitting(ClaimStatus status) {
        // True only when the type code is 8 and the status is TEMPLATE or
        // TEMPLATE_WITH_PRESCRIPTION; with currentType at 3 every input, null included, returns
        // false.
        if(AppConfig.currentType == 8 && status!=null && (status == TEMPLATE || status == TEMPLATE_WITH_PRESCRIPTION)) {
            return true;
        }
        return false;
    }
}
