/*
 * Holds an image string with its ImageType for a Gson request body, optionally tagged with a user
 * id kept as a string.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ImageType;

public class ImageBody {

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("type")
    private ImageType type;

    @Expose
    @SerializedName("user_id")
    private String user_id;

    /**
     * Leaves user_id null, and Gson's default settings omit null fields from the JSON.
     */
    public ImageBody(String image, ImageType type) {
        this.image = image;
        this.type = type;
    }

    public ImageBody(String image, ImageType type, String user_id) {
        this.image = image;
        this.type = type;
        this.user_id = user_id;
    }
}
