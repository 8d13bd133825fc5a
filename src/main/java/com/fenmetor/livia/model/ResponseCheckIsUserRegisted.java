/*
 * Gson response for the registration check: whether a notification was sent, whether the user was
 * registered, and a profile link, each read from its @SerializedName key.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ResponseCheckIsUserRegisted extends BaseDTO {
    /**
     * Both flags are boxed Integers, so an absent key leaves null and unboxing it in a comparison
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("notification_sent")
    private Integer notification_sent;

    @Expose
    @SerializedName("was_registered")
    private Integer was_registered;

    @Expose
    @SerializedName("profile_link")
    private String profileLink;

    public Integer getNotification_sent() {
        return notification_sent;
    }

    public void setNotification_sent(Integer notification_sent) {
        this.notification_sent = notification_sent;
    }

    public Integer getWas_registered() {
        return was_registered;
    }

    public void setWas_registered(Integer was_registered) {
        this.was_registered = was_registered;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }
}
