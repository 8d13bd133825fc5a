/*
 * Holds a single image path read from JSON and returns it through getImage as read, without any
 * host prefix.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDTO extends BaseDTO {

    @Expose
    @SerializedName("image")
    private String image;

    public ImageDTO() {
    }

    public String getImage() {
        return image;
    }
}
