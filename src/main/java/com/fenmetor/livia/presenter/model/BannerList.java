/*
 * Maps one banner entry from JSON with Gson, using the snake_case keys named in the annotations.
 * Each field is a plain String with a getter and a setter, and no value is checked or converted.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerList implements Serializable {
    @Expose
    @SerializedName("external_url")
    private String externalUrl;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("internal_url")
    private String internalUrl;
    /**
     * The JSON key is "is_subscription" but the Java name is subscribe; the value is kept as raw
     * text and not parsed into a boolean.
     */
    @Expose
    @SerializedName("is_subscription")
    private String subscribe;

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInternalUrl() {
        return internalUrl;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInternalUrl(String internalUrl) {
        this.internalUrl = internalUrl;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
}
