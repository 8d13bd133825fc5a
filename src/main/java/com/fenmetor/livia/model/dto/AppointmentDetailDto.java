/*
 * Wraps a response whose body key holds one doctor event, next to the code, messages and
 * recommendations that BaseDTO supplies.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentDetailDto<T> extends BaseDTO {

    @SerializedName("body")
    @Expose
    private DoctorEventDTO doctorEventDTO;

    public DoctorEventDTO getDoctorEventDTO() {
        return doctorEventDTO;
    }

    public void setDoctorEventDTO(DoctorEventDTO doctorEventDTO) {
        this.doctorEventDTO = doctorEventDTO;
    }

}
