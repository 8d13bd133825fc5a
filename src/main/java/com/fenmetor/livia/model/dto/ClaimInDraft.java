/*
 * Gson-mapped holder for a claim submission: a numeric claim id, a submit type string and two
 * string lists under prescription_arr and claim_arr, with plain getters and setters and no logic.
 * Both lists start null and claimId starts at 0. With Gson's default settings, unset lists are
 * left out of the JSON when it is written.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClaimInDraft {

    @SerializedName("claim_id")
    @Expose
    private long claimId;

    @SerializedName("submit_type")
    @Expose
    private String submitType;

    @SerializedName("prescription_arr")
    @Expose
    private List<String> prescriptionArr = null;

    @SerializedName("claim_arr")
    @Expose
    private List<String> claimArr = null;

    public List<String> getClaimArr() {
        return claimArr;
    }

    public long getClaimId() {
        return claimId;
    }

    public List<String> getPrescriptionArr() {
        return prescriptionArr;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setClaimArr(List<String> claimArr) {
        this.claimArr = claimArr;
    }

    public void setClaimId(long claimId) {
        this.claimId = claimId;
    }

    public void setPrescriptionArr(List<String> prescriptionArr) {
        this.prescriptionArr = prescriptionArr;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }
}
