/*
 * Reads one city with its country id, name and code from a response, and MAP copies every field
 * into the presenter's City model in an Rx map step. Unlike most DTOs here it does not extend
 * BaseDTO, so it has no code, messages or recommendations.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.City;

import rx.functions.Func1;

public class CityDTO {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country_id")
    @Expose
    private Long countryId;
    @SerializedName("country")
    @Expose
    private String countryName;
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public Long getCountryId() {
        return countryId;
    }

    public Long getId() {
        return id;
    }

    /**
     * No defaults are applied, so any absent key reaches the City as null. The country name is
     * read from the country key.
     */
    public static Func1<CityDTO, City> MAP = cityDTO -> {
        City.CityBuilder builder = City.builder();
        builder.setId(cityDTO.id);
        builder.setName(cityDTO.name);
        builder.setCountryId(cityDTO.countryId);
        builder.setCountryName(cityDTO.countryName);
        builder.setCountryCode(cityDTO.countryCode);
        return builder.build();
    };
}
