/*
 * Holds one test entry of a lab request, each field bound to its JSON key, with a getter and
 * setter per field and no logic of its own. It extends BaseDTO and returns its own status through
 * the overriding getStatus; LabListModel and LabResponseModel hold lists of it under test_details.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabDetail extends BaseDTO {

    /**
     * Starts as an empty string, so an instance whose JSON lacks claim_status still returns
     * non-null text; an explicit null in the JSON replaces it.
     */
    @SerializedName("claim_status")
    @Expose
    private String claimStatus = "";

    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;

    /**
     * This timestamp and the other created_at fields are kept as raw strings; the class parses
     * none of them.
     */
    @SerializedName("doctor_notes_created_at")
    @Expose
    private String doctorNotesCreatedAt;

    @SerializedName("doctor_notes_for_patient")
    @Expose
    private String doctorNotesForPatient;

    @SerializedName("doctor_notes_for_patient_created_at")
    @Expose
    private String doctorNotesForPatientCreatedAt;

    /**
     * Null unless the JSON carries documents, so callers need a null check before iterating.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;

    /**
     * The viewed flags are strings as received, not booleans.
     */
    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;

    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;

    /**
     * The wire key is camelCase, unlike the snake_case keys of the other fields.
     */
    @SerializedName("labAvatar")
    @Expose
    private String labAvatar;

    @SerializedName("lab_id")
    @Expose
    private String labId;

    @SerializedName("lab_name")
    @Expose
    private String labName;

    @SerializedName("lab_notes")
    @Expose
    private String labNotes;

    @SerializedName("lab_notes_created_at")
    @Expose
    private String labNotesCreatedAt;

    /**
     * The field keeps its underscore name, and its accessors getLab_phone and setLab_phone match
     * it.
     */
    @SerializedName("lab_phone")
    @Expose
    private String lab_phone;

    @SerializedName("lab_request_id")
    @Expose
    private String labRequestId;

    /**
     * Boxed, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * The no-argument constructor leaves claimStatus empty and every other field null.
     */
    public LabDetail(){}

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public String getDoctorNotesCreatedAt() {
        return doctorNotesCreatedAt;
    }

    public void setDoctorNotesCreatedAt(String doctorNotesCreatedAt) {
        this.doctorNotesCreatedAt = doctorNotesCreatedAt;
    }

    public String getDoctorNotesForPatient() {
        return doctorNotesForPatient;
    }

    public void setDoctorNotesForPatient(String doctorNotesForPatient) {
        this.doctorNotesForPatient = doctorNotesForPatient;
    }

    public String getDoctorNotesForPatientCreatedAt() {
        return doctorNotesForPatientCreatedAt;
    }

    public void setDoctorNotesForPatientCreatedAt(String doctorNotesForPatientCreatedAt) {
        this.doctorNotesForPatientCreatedAt = doctorNotesForPatientCreatedAt;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getDocuments() {
        return documents;
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public String getLabAvatar() {
        return labAvatar;
    }

    public void setLabAvatar(String labAvatar) {
        this.labAvatar = labAvatar;
    }

    public String getLabId() {
        return labId;
    }

    public void setLabId(String labId) {
        this.labId = labId;
    }

    public String getLabName() {
        return labName;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public String getLabNotes() {
        return labNotes;
    }

    public void setLabNotes(String labNotes) {
        this.labNotes = labNotes;
    }

    public String getLabNotesCreatedAt() {
        return labNotesCreatedAt;
    }

    public void setLabNotesCreatedAt(String labNotesCreatedAt) {
        this.labNotesCreatedAt = labNotesCreatedAt;
    }

    public String getLab_phone() {
        return lab_phone;
    }

    public void setLab_phone(String lab_phone) {
        this.lab_phone = lab_phone;
    }

    public String getLabRequestId() {
        return labRequestId;
    }

    public void setLabRequestId(String labRequestId) {
        this.labRequestId = labRequestId;
    }

    /**
     * Overrides BaseDTO's getStatus to return this class's own status field.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

}
