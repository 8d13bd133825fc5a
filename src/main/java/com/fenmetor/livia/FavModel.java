/*
 * Gson data object that maps six snake_case JSON keys onto fields: a doctor id, a user id, name
 * and avatar, a message and an availability value, each with a plain getter and setter.
 */
package com.fenmetor.livia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class FavModel extends BaseDTO {

    @SerializedName(value = "doctor_id")
    @Expose
    private Integer doctorId;

    @SerializedName(value = "user_id")
    @Expose
    private Long userId;

    @SerializedName(value = "message")
    @Expose
    private String message;

    @SerializedName(value = "user_name")
    @Expose
    private String userName;

    @SerializedName(value = "user_avatar")
    @Expose
    private String userAvatar;

    @SerializedName(value = "available_now")
    private Integer availableNow = 0;

    public Integer getAvailableNow() {
        return availableNow;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getMessage() {
        return message;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvailableNow(Integer availableNow) {
        this.availableNow = availableNow;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
