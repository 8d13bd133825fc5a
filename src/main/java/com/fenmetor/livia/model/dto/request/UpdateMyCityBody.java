/*
 * Wraps a city id as the city_id key of a Gson request body; a null id is omitted under Gson's
 * defaults.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMyCityBody {

    @Expose
    @SerializedName("city_id")
    private Long cityId;

    public UpdateMyCityBody(Long cityId) {
        this.cityId = cityId;
    }
}
