/*
 * Gson-mapped response for the check made before a call: a validity flag, a message, and meeting
 * join data typed as the Chime SDK demo's JoinMeetingResponse, each read from the JSON key in its
 * @SerializedName.
 */
package com.fenmetor.livia.model;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class CheckUserCanMakeCall extends BaseDTO {
    /**
     * Boxed Integer, so a missing is_time_valid key leaves null; a caller comparing it must check
     * for null before unboxing.
     */
    @Expose
    @SerializedName("is_time_valid")
    private Integer isTimeValid;

    @Expose
    @SerializedName("chime_meeting_data")
    private JoinMeetingResponse meetingInfo;

    @Expose
    @SerializedName("msg")
    private String msg;

    public Integer getIsTimeValid() {
        return isTimeValid;
    }

    public JoinMeetingResponse getMeetingInfo() {
        return meetingInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setIsTimeValid(Integer isTimeValid) {
        this.isTimeValid = isTimeValid;
    }

    public void setMeetingInfo(JoinMeetingResponse meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
