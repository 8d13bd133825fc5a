/*
 * Carries the averaged rating scores of a profile and its review count as Gson reads them, with a
 * getter and setter for each field.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallRatings extends BaseDTO {

    /**
     * The four averages are Float objects rather than float, so each is null, not 0, when its key
     * is missing from the JSON.
     */
    @Expose
    @SerializedName("final_rating_average")
    private Float finalRatingAverage;

    @Expose
    @SerializedName("punctuality_rating_average")
    private Float punctualityRatingAverage;

    @Expose
    @SerializedName("appearance_rating_average")
    private Float appearanceRatingAverage;

    @Expose
    @SerializedName("professionalism_rating_average")
    private Float professionalismRatingAverage;

    /**
     * The review count arrives and is kept as a String, so callers must parse it themselves before
     * doing arithmetic with it.
     */
    @Expose
    @SerializedName("reviews_count")
    private String reviewsCount;

    public Float getFinalRatingAverage() {
        return finalRatingAverage;
    }

    public void setFinalRatingAverage(Float finalRatingAverage) {
        this.finalRatingAverage = finalRatingAverage;
    }

    public Float getPunctualityRatingAverage() {
        return punctualityRatingAverage;
    }

    public void setPunctualityRatingAverage(Float punctualityRatingAverage) {
        this.punctualityRatingAverage = punctualityRatingAverage;
    }

    public Float getAppearanceRatingAverage() {
        return appearanceRatingAverage;
    }

    public void setAppearanceRatingAverage(Float appearanceRatingAverage) {
        this.appearanceRatingAverage = appearanceRatingAverage;
    }

    public Float getProfessionalismRatingAverage() {
        return professionalismRatingAverage;
    }

    public void setProfessionalismRatingAverage(Float professionalismRatingAverage) {
        this.professionalismRatingAverage = professionalismRatingAverage;
    }

    public String getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(String reviewsCount) {
        this.reviewsCount = reviewsCount;
    }
}
