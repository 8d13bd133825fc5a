/*
 * Builds the JSON body for creating or rescheduling a doctor event. The constructor copies ids,
 * status and dependant, and unpacks an optional DoctorEvent into clinic, type, date range, time
 * range and description. Payment type, online flag, connect-now flag, city, insurance and amount
 * are not set there. Callers fill them through setters before sending. The beneficiary follows the
 * dependant's entity id, both in the constructor and in setDependentData.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Java serialization of an instance also needs the DoctorEvent and DependentsDTO it references to
 * be serializable.
 */
public class CreateEventBody implements Serializable {

    @Expose
    @SerializedName("pay_type")
    private String payType;

    @Expose
    @SerializedName("is_online")
    private int isOnline;

    /**
     * connectNow is boxed and stays null until setConnectNow is called.
     */
    @Expose
    @SerializedName("is_connect_now")
    private Integer connectNow;

    @Expose
    @SerializedName("city_allowed")
    private String city_allowed;

    @Expose
    @SerializedName("insurance_company_id")
    private Long insurenceId;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;

    @Expose
    @SerializedName("beneficiary")
    private String beneficiary;

    @Expose
    @SerializedName("status_id")
    private DoctorEventTypeStatus doctorEventTypeStatus;

    @Expose
    @SerializedName("reschedule_id")
    private Long rescheduleId;

    @Expose
    @SerializedName("dependent_data")
    private DependentsDTO dependentData;

    private DoctorEvent doctorEvent;

    @Expose
    @SerializedName("hospital_id")
    private Long hospitalId;

    @Expose
    @SerializedName("type_id")
    private DoctorEventType eventType;

    @Expose
    @SerializedName("from_date")
    private Date fromDate;

    @Expose
    @SerializedName("to_date")
    private Date toDate;

    @Expose
    @SerializedName("from_time")
    private Integer fromTime;

    @Expose
    @SerializedName("to_time")
    private Integer toTime;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The eventId argument becomes reschedule_id.
     */
    public CreateEventBody(DoctorEvent eventRequest, Long userId, Long doctorId, DoctorEventTypeStatus status,
                           Long eventId, DependentsDTO dependentsDTO) {
        this.userId = userId;
        this.doctorId = doctorId;
        this.rescheduleId = eventId;
        this.doctorEventTypeStatus = status;
        this.dependentData = dependentsDTO;
        // A dependant's entity id becomes the beneficiary. Without a dependant, beneficiary stays
        // null until setBeneficiary is called.
        if (dependentsDTO != null) {
            this.beneficiary = dependentsDTO.getEntityId();
        }
        // With a null event request, only the ids, status and dependant are filled. Clinic, type,
        // dates, times and description all stay null.
        if (eventRequest != null) {
            this.doctorEvent = eventRequest;
            this.hospitalId = eventRequest.clinicId();
            this.eventType = eventRequest.eventType();
            this.fromDate = eventRequest.fromDate();
            this.toDate = eventRequest.toDate();
            this.fromTime = eventRequest.fromTime();
            this.toTime = eventRequest.toTime();
            this.description = eventRequest.description();
        }
    }

    public Long getDoctorId() {
        return doctorId;
    }

    /**
     * isOnline is a primitive int, so it reads 0 until setIsOnline is called.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public String getPayType() {
        return payType;
    }

    public DoctorEvent getDoctorEvent() {
        return doctorEvent;
    }

    public void setDoctorEvent(DoctorEvent doctorEvent) {
        this.doctorEvent = doctorEvent;
    }


    public DependentsDTO getDependentData() {
        return dependentData;
    }

    /**
     * Keeps beneficiary in step with the dependant. A non-null value copies its entity id, while
     * null clears the dependant but leaves the earlier beneficiary in place.
     */
    public void setDependentData(DependentsDTO dependentData) {
        if (dependentData != null) {
            this.setBeneficiary(dependentData.getEntityId());
        }
        this.dependentData = dependentData;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getInsurenceId() {
        return insurenceId;
    }

    public void setInsurenceId(Long insurenceId) {
        this.insurenceId = insurenceId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCity_allowed() {
        return city_allowed;
    }

    public void setCity_allowed(String city_allowed) {
        this.city_allowed = city_allowed;
    }

    public Integer getConnectNow() {
        return connectNow;
    }

    public void setConnectNow(Integer connectNow) {
        this.connectNow = connectNow;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }
}
