/*
 * Holds one lab request as returned in a lab response: claim, doctor, patient and lab status
 * fields, a lab list URL, a test file URL and the per-test LabDetail entries under test_details.
 * It extends BaseDTO and returns its own Integer status through the overriding getStatus, and
 * LabTestResponseModel wraps a list of it. Each field has a getter and a setter, and the class has
 * no other logic.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LabResponseModel extends BaseDTO {

    /**
     * Parsed into a Date by the reading Gson instance's date format, not kept as text.
     */
    @SerializedName("claim_date")
    @Expose
    private Date claimDate;

    @SerializedName("claim_id")
    @Expose
    private String claimId;

    /**
     * claimStatus, is_lab_added and testFileUrl start as empty strings, so they read as non-null
     * when their keys are missing from the JSON.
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

    @SerializedName("doctor_phone")
    @Expose
    private String doctorPhone;

    @SerializedName("is_doctor_viewed")
    @Expose
    private String isDoctorViewed;

    /**
     * A text flag rather than a boolean; its accessors keep the underscore name.
     */
    @SerializedName("is_lab_added")
    @Expose
    private String is_lab_added = "";

    @SerializedName("is_patient_viewed")
    @Expose
    private String isPatientViewed;

    /**
     * Stored as received; no base URL is added here.
     */
    @SerializedName("lab_list_url")
    @Expose
    private String labListUrl;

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
     * Boxed, so a missing key leaves it null, and getStatus then returns null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null when test_details is absent; callers must check before iterating.
     */
    @SerializedName("test_details")
    @Expose
    private List<LabDetail> testDetails = null;

    /**
     * Empty by default, so callers can test for a file with isEmpty when the key is absent; a JSON
     * null still sets it to null.
     */
    @SerializedName("test_file_url")
    @Expose
    private String testFileUrl = "";

    @SerializedName("test_name")
    @Expose
    private String testName;

    /**
     * The no-argument constructor leaves the three string defaults in place and every other field
     * null.
     */
    public LabResponseModel() {
    }

    /**
     * Returns the stored mutable Date itself, not a copy.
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

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public String getIsDoctorViewed() {
        return isDoctorViewed;
    }

    public void setIsDoctorViewed(String isDoctorViewed) {
        this.isDoctorViewed = isDoctorViewed;
    }

    public String getIs_lab_added() {
        return is_lab_added;
    }

    public void setIs_lab_added(String is_lab_added) {
        this.is_lab_added = is_lab_added;
    }

    public String getIsPatientViewed() {
        return isPatientViewed;
    }

    public void setIsPatientViewed(String isPatientViewed) {
        this.isPatientViewed = isPatientViewed;
    }

    public String getLabListUrl() {
        return labListUrl;
    }

    public void setLabListUrl(String labListUrl) {
        this.labListUrl = labListUrl;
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

    /**
     * Overrides BaseDTO's getStatus, so code holding this object as a BaseDTO gets this class's
     * status field.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<LabDetail> getTestDetails() {
        return testDetails;
    }

    public void setTestDetails(List<LabDetail> testDetails) {
        this.testDetails = testDetails;
    }

    public String getTestFileUrl() {
        return testFileUrl;
    }

    public void setTestFileUrl(String testFileUrl) {
        this.testFileUrl = testFileUrl;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

}
