/*
 * Request body describing a call's state for an event: the event id, pay type, push token, doctor
 * note, duration and a set of call status flags. Unlike the other request models it implements
 * Serializable directly rather than extending BaseDTO. Every field is a Long or String, so Java
 * serialization needs no other Serializable type, and Gson maps each field to the key in its
 * @SerializedName.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestModelForeCheckUserMakeCall implements Serializable {


    /**
     * Boxed Long, so an unset event id stays null rather than 0.
     */
    @Expose
    @SerializedName("event_id")
    private Long eventId;

    @Expose
    @SerializedName("pay_type")
    private String payType ;

    /**
     * Every call-state flag is a String, not a boolean, so the JSON carries exactly the text a
     * caller sets; with Gson's default settings a flag left null is omitted from the output.
     */
    @Expose
    @SerializedName("call_initiated")
    private String isInitiated ;

    @Expose
    @SerializedName("device_push_token")
    private String pushToken ;

    @Expose
    @SerializedName("doctor_note")
    private String doctorNote ;

    @Expose
    @SerializedName("call_duration")
    private String callDuration ;

    @Expose
    @SerializedName("call_finished")
    private String callFinished ;

    @Expose
    @SerializedName("call_waiting")
    private String callWaiting ;


    @Expose
    @SerializedName("call_accepted")
    private String call_accepted ;



    @Expose
    @SerializedName("call_rejected")
    private String call_rejected ;






    @Expose
    @SerializedName("rejected_by_same_user")
    private String rejected_by_same_user ;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsInitiated() {
        return isInitiated;
    }

    public void setIsInitiated(String isInitiated) {
        this.isInitiated = isInitiated;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getDoctorNote() {
        return doctorNote;
    }

    public void setDoctorNote(String doctorNote) {
        this.doctorNote = doctorNote;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getCallFinished() {
        return callFinished;
    }

    public void setCallFinished(String callFinished) {
        this.callFinished = callFinished;
    }

    public String getCall_accepted() {
        return call_accepted;
    }

    public void setCall_accepted(String call_accepted) {
        this.call_accepted = call_accepted;
    }

    public String getCall_rejected() {
        return call_rejected;
    }

    public void setCall_rejected(String call_rejected) {
        this.call_rejected = call_rejected;
    }

    public String getCallWaiting() {
        return callWaiting;
    }

    public void setCallWaiting(String callWaiting) {
        this.callWaiting = callWaiting;
    }

    public String getRejected_by_same_user() {
        return rejected_by_same_user;
    }

    public void setRejected_by_same_user(String rejected_by_same_user) {
        this.rejected_by_same_user = rejected_by_same_user;
    }
}
