/*
 * Holds one availability entry of a doctor at a hospital as read from JSON: a date and time range,
 * a session length, a queue number and the hospital's id, name, address and avatar. Gson maps each
 * field from the snake_case key in its @SerializedName, and plain setters and getters expose the
 * values. Session length and queue number arrive as strings and are parsed to Integer only when
 * read, so a malformed value fails at the getter rather than during deserialization.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.util.Date;

public class DoctorAvailableModel extends BaseDTO {

    /**
     * Gson turns these into Date, so the accepted text format depends on how the Gson instance is
     * configured.
     */
    @Expose
    @SerializedName("from_date")
    private Date fromDate;

    @SerializedName("from_time")
    @Expose
    private Integer fromTime;

    @SerializedName("to_date")
    @Expose
    private Date toDate;

    @SerializedName("to_time")
    @Expose
    private Integer toTime;

    @SerializedName("session_duration")
    @Expose
    private String sessionDuration;

    @SerializedName("queue_number")
    @Expose
    private String queueNumber;

    /**
     * The clinic fields are protected, unlike the others, so subclasses can read them directly;
     * their JSON keys use the hospital_ prefix.
     */
    @SerializedName("hospital_id")
    @Expose
    protected Long clinicId;

    @SerializedName("hospital_name")
    @Expose
    protected String clinicName;

    @SerializedName("hospital_address")
    @Expose
    protected String clinicAddress;

    @SerializedName("hospital_avatar")
    @Expose
    protected String clinicAvatar;


    public Date getFromDate() {
        return fromDate;
    }

    public Integer getFromTime() {
        return fromTime;
    }

    public Date getToDate() {
        return toDate;
    }

    public Integer getToTime() {
        return toTime;
    }

    /**
     * A null or empty string yields 0; otherwise the string is parsed, so "30" gives 30, while a
     * non-numeric value such as "30 min" throws NumberFormatException.
     */
    public Integer getSessionDuration() {
        return TextUtils.isEmpty(sessionDuration)?0:Integer.valueOf(sessionDuration);
    }

    /**
     * There is no empty check here: a null or empty queue number throws NumberFormatException, so
     * read it only when the server sent a number, where "7" gives 7.
     */
    public Integer getQueueNumber() {
        return Integer.valueOf(queueNumber);
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromTime(Integer fromTime) {
        this.fromTime = fromTime;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setToTime(Integer toTime) {
        this.toTime = toTime;
    }

    public void setSessionDuration(String sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }
}
