/*
 * Gson-mapped model pairing a doctor id with a user's id, name, avatar and message, each read from
 * the JSON key in its @SerializedName; the getters and setters only read and write the fields.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class NotificationDoctorDetailModel extends BaseDTO {

    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;

    @Expose
    @SerializedName("user_id")
    private String userId;


    @Expose
    @SerializedName("user_name")
    private String userName;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a String,
     * Double, List or Map, and callers must check its type before casting.
     */
    @Expose
    @SerializedName("user_avatar")
    private Object userAvatar;


    @Expose
    @SerializedName("message")
    private String message;

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(Object userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
