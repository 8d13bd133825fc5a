/*
 * Treatment statuses, each holding a string resource for its label, an id matching its Gson string
 * ("0" to "4") and a flag that says whether the treatment may still be edited.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum TreatmentStatus {

    /**
     * Only TEMPLATE is built with the editable flag set to true, so isEditable returns true for it
     * alone.
     */
    @SerializedName("0") TEMPLATE(R.string.claim_template_status,0,true),
    @SerializedName("1") UNASSESSED(R.string.unassessed,1,false),
    @SerializedName("2") CONFIRMED(R.string.confirmed,2,false),
    @SerializedName("3") DENIED(R.string.denied,3,false),
    @SerializedName("4") PENDED(R.string.pended,4,false);

    private int mStatusNameResId;
    private int mStatusId;
    private boolean mEditable;


    TreatmentStatus(int statusNameResId, int statusId, boolean isEditable){
        mStatusNameResId = statusNameResId;
        mStatusId = statusId;
        mEditable = isEditable;
    }

    public int getStatusId(){
        return mStatusId;
    }

    public int getStatusNameResId(){
        return mStatusNameResId;
    }

    public boolean isEditable() {
        return mEditable;
    }
}
