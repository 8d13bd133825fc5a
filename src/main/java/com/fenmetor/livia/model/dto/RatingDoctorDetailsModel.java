/*
 * Unwraps the "rating_doctor_details" object of a response into a DoctorDetailModel; the field
 * stays null when that key is missing.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingDoctorDetailsModel extends BaseDTO {

    @Expose
    @SerializedName("rating_doctor_details")
    private DoctorDetailModel ratingDoctorDetails;

    public DoctorDetailModel getRatingDoctorDetails() {
        return ratingDoctorDetails;
    }

    public void setRatingDoctorDetails(DoctorDetailModel ratingDoctorDetails) {
        this.ratingDoctorDetails = ratingDoctorDetails;
    }
}
