/*
 * Gson data holder for a missed call. It maps the JSON keys "user_name", "id" and "user_avatar"
 * onto fields with plain getters and setters.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class MissedCallModel extends BaseDTO {

    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("id")
    public  Long id;
    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * Explicit no-argument constructor; every field stays null until Gson or a setter fills it.
     */
    public MissedCallModel() {
    }


    public Long getId() {
        return id;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
