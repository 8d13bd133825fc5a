/*
 * Wraps search text as a Gson request body, sending it under the key name rather than text.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBody {

    @Expose
    @SerializedName("name")
    private String text;

    public SearchBody(String text) {
        this.text = text;
    }
}
