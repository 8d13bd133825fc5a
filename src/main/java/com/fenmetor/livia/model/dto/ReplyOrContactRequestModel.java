/*
 * Builds a request body with a doctor reply, a support reply and an option, each sent as a plain
 * string under its snake_case key. Under Gson's default settings, a field left null is dropped
 * from the JSON unless serializeNulls is enabled.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyOrContactRequestModel extends BaseDTO {

    @Expose
    @SerializedName("doctor_reply")
    private String doctorReply;

    @Expose
    @SerializedName("option")
    private String option;

    @Expose
    @SerializedName("support_reply")
    private String supportReply;

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getOption() {
        return option;
    }

    public String getSupportReply() {
        return supportReply;
    }

    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setSupportReply(String supportReply) {
        this.supportReply = supportReply;
    }
}
