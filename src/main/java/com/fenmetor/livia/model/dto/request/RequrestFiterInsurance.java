/*
 * Mutable Gson model with hospital, doctor and option values, all kept as strings and null until
 * set.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class RequrestFiterInsurance extends BaseDTO {


    /**
     * Named clinicId in Java but sent as hospital_id; getClinicId and setClinicId work on this
     * same field.
     */
    @SerializedName("hospital_id")
    @Expose
    private String clinicId;

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    @SerializedName("option")
    @Expose
    private String option;

    public String getClinicId() {
        return clinicId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOption() {
        return option;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
