/*
 * Response that carries an id and several optional extras: the doctor event in data, an updated
 * slot, a dawa_app_deeplink, a transaction reference and a session duration. Each key that is
 * absent stays null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DoctorAvailableModel;

public class BaseIdDTO extends BaseDTO {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("data")
    @Expose
    private DoctorEventDTO mDoctorEvent;

    /**
     * The updated slot is read straight into the presenter model DoctorAvailableModel, with no
     * separate DTO or MAP step.
     */
    @SerializedName("updated_slot")
    @Expose
    private DoctorAvailableModel doctorAvailableModel;

    @SerializedName("dawa_app_deeplink")
    @Expose
    private String dawaAppDeeplink;

    @SerializedName("transaction_reference")
    @Expose
    private String transactionReference;

    /**
     * The session duration is kept as the raw string the server sends, with no parsing.
     */
    @SerializedName("session_duration")
    @Expose
    private String sessionDuration;

    public String getDawaAppDeeplink() {
        return dawaAppDeeplink;
    }

    public DoctorAvailableModel getDoctorAvailableModel() {
        return doctorAvailableModel;
    }

    public Long getId() {
        return id;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public DoctorEventDTO getmDoctorEvent() {
        return mDoctorEvent;
    }

    public void setDoctorAvailableModel(DoctorAvailableModel doctorAvailableModel) {
        this.doctorAvailableModel = doctorAvailableModel;
    }
}
