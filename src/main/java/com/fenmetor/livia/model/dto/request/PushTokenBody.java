/*
 * Wraps a push token string as the push_token key of a Gson request body.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushTokenBody {

    @Expose
    @SerializedName("push_token")
    private String pushToken;

    public PushTokenBody(String pushToken) {
        this.pushToken = pushToken;
    }
}
