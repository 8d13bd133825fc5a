/*
 * Mutable Gson model carrying one lab_request_id, kept as a string and null until set.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class MarkReadTestDetail extends BaseDTO {

    @SerializedName("lab_request_id")
    @Expose
    private String labRequestId;

    public String getLabRequestId() {
        return labRequestId;
    }

    public void setLabRequestId(String labRequestId) {
        this.labRequestId = labRequestId;
    }
}
