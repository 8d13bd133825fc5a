/*
 * Wraps a single DoctorEventTypeStatus, sent as status_id, for a request that changes an event's
 * status. The value is fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public class ChangeEventStatusBody {
    @Expose
    @SerializedName("status_id")
    private DoctorEventTypeStatus statusId;

    public ChangeEventStatusBody(DoctorEventTypeStatus statusId) {
        this.statusId = statusId;
    }
}
