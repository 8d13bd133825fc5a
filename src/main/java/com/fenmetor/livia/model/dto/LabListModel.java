/*
 * Holds one lab request as JSON-bound fields: claim, doctor, patient and lab details, notes with
 * their timestamps, document paths and the per-test LabDetail entries under test_details. It is a
 * plain holder with a getter and setter for each field and no logic. Unlike LabResponseModel it
 * does not extend BaseDTO, it keeps status as a String, and it carries the notes and documents
 * that LabResponseModel lacks.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LabListModel {
    /**
     * Parsed into a Date by the reading Gson instance using its configured date format, unlike the
     * string timestamps further down.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;

    @SerializedName("claim_id")
    @Expose
    private String claimId;

    /**
     * Empty string by default, so a response without claim_status reads as empty text instead of
     * null.
     */
    @SerializedName("claim_status")
    @Expose
    private String claimStatus = "";

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("doctor_image")
    @Expose
    private String doctorImage;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;

    @SerializedName("doctor_notes")
    @Expose
    private String doctorNotes;

    /**
     * Stored as raw text; no date parsing happens for any of the created_at fields.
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

    @SerializedName("doctor_phone")
    @Expose
    private String doctorPhone;

    /**
     * Null when the JSON omits documents; callers must check before iterating.
     */
    @SerializedName("documents")
    @Expose
    private List<String> documents = null;

    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;

    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;

    /**
     * Its wire key is camelCase, unlike the others.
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
     * Named with an underscore, and its accessors getLab_phone and setLab_phone keep that name.
     */
    @SerializedName("lab_phone")
    @Expose
    private String lab_phone;

    @SerializedName("lab_request_id")
    @Expose
    private String labRequestId;

    /**
     * labStatus, claimStatus and status are three separate fields filled from three separate keys;
     * none is derived from another.
     */
    @SerializedName("lab_status")
    @Expose
    private String labStatus;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("patient_email")
    @Expose
    private String patientEmail;

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    @SerializedName("patient_image")
    @Expose
    private String patientImage;

    @SerializedName("patient_name")
    @Expose
    private String patientName;

    @SerializedName("patient_phone")
    @Expose
    private String patientPhone;

    /**
     * A String here, while LabDetail and LabResponseModel hold status as an Integer, so code
     * moving values between them must convert.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null unless the JSON holds test_details; each element is a LabDetail with its own notes,
     * documents and status.
     */
    @SerializedName("test_details")
    @Expose
    private List<LabDetail> testDetails = null;

    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * Only claimStatus gets a non-null start value; every other field begins null.
     */
    public LabListModel(){}

    /**
     * Returns the stored Date object itself, so changing it through setTime also changes this
     * model.
     */
    public Date getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    /**
     * Can return null if setClaimStatus was given null, despite the empty-string default.
     */
    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    /**
     * Returns the stored list, not a copy.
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

    public String getLabStatus() {
        return labStatus;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public void setPatientEmail(String patientEmail) {
        this.patientEmail = patientEmail;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientImage() {
        return patientImage;
    }

    public void setPatientImage(String patientImage) {
        this.patientImage = patientImage;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list or null; changes made through it show up in this model.
     */
    public List<LabDetail> getTestDetails() {
        return testDetails;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list are
     * visible here.
     */
    public void setTestDetails(List<LabDetail> testDetails) {
        this.testDetails = testDetails;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }



}
