/*
 * Reads a short pharmacy record (id, location, name, address, avatar path, working hours) and MAP
 * turns it into a PharmacySmall for display.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import rx.functions.Func1;

public class PharmacySmallDTO extends BaseDTO {

    /**
     * The user_id value is read as a String and only turned into a number inside MAP.
     */
    @SerializedName("user_id")
    private String id;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("pharmacy_name")
    private String pharmacyName;

    @SerializedName("physical_address")
    private String physicalAddress;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("work_time")
    private String workingHours;


    public static Func1<PharmacySmallDTO, PharmacySmall> MAP = new Func1<PharmacySmallDTO, PharmacySmall>() {
        @Override
        public PharmacySmall call(PharmacySmallDTO pharmacySmallDTO) {
            PharmacySmall.PharmacySmallBuilder builder = PharmacySmall.builder();

            // Long.valueOf throws NumberFormatException when the id is null or not numeric, so a
            // bad id stops the whole mapping.
            builder.setId(Long.valueOf(pharmacySmallDTO.id));
            // The avatar is treated as a path and a fixed host prefix is put in front of it to
            // form the photo URL.
            builder.setPhotoUrl("https://admin.pharmacy-app.example" + pharmacySmallDTO.avatar);
            builder.setTitle(pharmacySmallDTO.pharmacyName);
            builder.setSnippet(pharmacySmallDTO.physicalAddress);
            builder.setWorkingHours(pharmacySmallDTO.workingHours);
            // A missing latitude or longitude becomes 0.0 so the builder always gets a number.
            builder.setLat(pharmacySmallDTO.latitude != null ? pharmacySmallDTO.latitude : 0d);
            builder.setLng(pharmacySmallDTO.longitude != null ? pharmacySmallDTO.longitude : 0d);

            return builder.build();
        }
    };
}
