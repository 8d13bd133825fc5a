/*
 * Mutable Gson model pairing a test id with doctor notes; LabTestRequestModel carries a list of
 * these under lab_tests, and both fields stay null until their setters run.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class LabTest extends BaseDTO {

    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;

    @SerializedName("test_id")
    @Expose
    private Long testId;

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public Long getTestId() {
        return testId;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public void setTestId(Long testId) {
        this.testId = testId;
    }
}
