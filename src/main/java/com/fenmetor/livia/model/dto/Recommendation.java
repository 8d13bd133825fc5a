/*
 * Read-only Gson model of one recommendation. Because it is Serializable and both fields are
 * Strings, an instance can be written with Java serialization.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A recommended value: text is what the list shows, value is what gets filled in.
 */
public class Recommendation implements Serializable {

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
