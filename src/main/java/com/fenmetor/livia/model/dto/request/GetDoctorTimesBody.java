/*
 * Holds a doctor-times request body that Gson writes field by field under each @SerializedName
 * key, including the SortTypeForDoctorEvents value as Gson renders it.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;

import java.util.Date;

public class GetDoctorTimesBody {

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("date")
    @Expose
    private Date date;

    @SerializedName("doctor_id")
    @Expose
    private Long doctorId;

    @SerializedName("user_id")
    @Expose
    private Long userId;

    @SerializedName("hospital_id")
    @Expose
    private Long hospitalId;

    @SerializedName("get_possible")
    @Expose
    private int getPossible;

    @SerializedName("sort_type")
    @Expose
    private SortTypeForDoctorEvents sortType;

    public GetDoctorTimesBody(Date date, Long doctorId,
                              Long userId, Long hospitalId, int getPossible, SortTypeForDoctorEvents sortType) {
        this.date = date;
        this.doctorId = doctorId;
        this.userId = userId;
        // A null, zero or negative hospital id is stored as null, so under Gson's default settings
        // the hospital_id key is left out. For example, 0L and -5L both become null, while 12L
        // stays 12.
        this.hospitalId = hospitalId == null || hospitalId <= 0L ? null : hospitalId;
        this.getPossible = getPossible;
        this.sortType = sortType;
    }
}
