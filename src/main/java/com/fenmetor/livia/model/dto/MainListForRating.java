/*
 * Gson-mapped rating response that combines the overall ratings, the list of rating items under
 * the "body" key, and the doctor's details. The Java field name differs from its key, so getBody
 * and setBody are the accessors for that list. Any part absent from the JSON stays null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainListForRating extends BaseDTO {
    @SerializedName("overall_ratings")
    @Expose
    private OverallRatings overallRatings;
    /**
     * Starts as null, not as an empty list, so a response without "body" gives callers a null list
     * to check before iterating.
     */
    @SerializedName("body")
    @Expose
    private List<RatingListItemModel> ratingListItemModelList = null;
    @SerializedName("doctor_details")
    @Expose
    private DoctorDetailModel doctorDetails;

    public List<RatingListItemModel> getBody() {
        return ratingListItemModelList;
    }

    public void setBody(List<RatingListItemModel> ratingListItemModelList) {
        this.ratingListItemModelList = ratingListItemModelList;
    }


    public DoctorDetailModel getDoctorDetails() {
        return doctorDetails;
    }

    public void setDoctorDetails(DoctorDetailModel doctorDetails) {
        this.doctorDetails = doctorDetails;
    }

    public OverallRatings getOverallRatings() {
        return overallRatings;
    }

    public void setOverallRatings(OverallRatings overallRatings) {
        this.overallRatings = overallRatings;
    }
}
