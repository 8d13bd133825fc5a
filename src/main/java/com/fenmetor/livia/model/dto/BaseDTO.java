/*
 * Base of the response DTOs, holding the fields that Gson reads into every subclass: the numeric
 * code, the list of message strings and the recommendations.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseDTO implements Serializable {

    private static final long serialVersionUID = 0L;

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("messages")
    @Expose
    private List<String> messages;

    @SerializedName("recommendations")
    @Expose
    private List<Recommendation> recommendations = null;

    public List<String> getMessages() {
        return messages;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    /**
     * Returns the code key under the name status, and null when the response has no code.
     */
    public Integer getStatus() {
        return code;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }
}
