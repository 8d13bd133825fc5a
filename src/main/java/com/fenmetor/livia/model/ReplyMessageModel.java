/*
 * Gson-mapped request body that sends the reply text as "message" and a user id as "user_id".
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a reply to a user's message.
 */
public class ReplyMessageModel {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed Long, so an unset id stays null. Gson by default leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("user_id")
    private Long userId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
