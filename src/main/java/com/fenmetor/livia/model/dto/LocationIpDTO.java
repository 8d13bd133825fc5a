/*
 * Gson-mapped response holding a country code and a latitude/longitude pair. All three fields are
 * boxed, so each stays null when its key is missing from the JSON.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationIpDTO extends BaseDTO  {

    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public String getCountryCode() {
        return countryCode;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
