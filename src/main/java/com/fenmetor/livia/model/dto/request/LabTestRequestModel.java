/*
 * Mutable Gson model tying a claim id to a list of LabTest entries, each written with its own
 * test_id and doctor_notes.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.util.List;

public class LabTestRequestModel extends BaseDTO {

    @SerializedName("claim_id")
    @Expose
    private Long claimId;

    @SerializedName("lab_tests")
    @Expose
    private List<LabTest> labTests = null;

    public Long getClaimId() {
        return claimId;
    }

    public List<LabTest> getLabTests() {
        return labTests;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * model.
     */
    public void setLabTests(List<LabTest> labTests) {
        this.labTests = labTests;
    }


}
