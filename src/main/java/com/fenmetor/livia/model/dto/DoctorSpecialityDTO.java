/*
 * Holds one specialization read from JSON and converts it to the presenter's DoctorSpeciality
 * through MAP, which the doctor mapper applies to each item of its specializations list.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import rx.functions.Func1;

public class DoctorSpecialityDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("color")
    private String color;

    /**
     * The JSON children value is read as a Long count and passed on unchanged.
     */
    @Expose
    @SerializedName("children")
    private Long countChildren;

    @Expose
    @SerializedName("is_preferred")
    private String isPrefered;

    @Expose
    @SerializedName("country")
    private Long country;

    @Expose
    @SerializedName("meta_description")
    private String metaDescription;

    @Expose
    @SerializedName("star_specialization")
    private String star;

    /**
     * A null id becomes 0 and the image path gets the fixed host prefix. Enabled always starts
     * false whatever the JSON holds, and the other fields are copied as read.
     */
    public static Func1<DoctorSpecialityDTO, DoctorSpeciality> MAP = (DoctorSpecialityDTO item) -> {
        DoctorSpeciality.Builder builder = DoctorSpeciality.builder();

        builder.setId(item.id != null ? item.id : 0);
        builder.setName(item.name);
        builder.setImage("https://admin.healthportal.example" + item.image);
        builder.setColor(item.color);
        builder.setMetaDescription(item.metaDescription);
        builder.setCountry(item.country);
        builder.setEnabled(Boolean.FALSE);
        builder.setStar(item.star);
        builder.setIsPreferred(item.isPrefered);
        builder.setCountChildren(item.countChildren);
        return builder.build();
    };

    public Long getId() {
        return id;
    }

}
