/*
 * Holds the aggregate rating summary that Gson builds from a server response: averages for
 * appearance, professionalism and punctuality, a final average, a review count and a list of
 * recent single ratings. Each JSON key is fixed by @SerializedName, so a Java field can be renamed
 * without changing the key. The getters and setters pass values through with no checks.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingDetailWithList extends BaseDTO {

    /**
     * Boxed Float, so a missing key leaves null instead of 0 and callers can tell "no average yet"
     * from a real zero.
     */
    @Expose
    @SerializedName("appearance_rating_average")
    private Float appearanceRating;

    @Expose
    @SerializedName("final_rating_average")
    private Float finalRatingAverage;

    @Expose
    @SerializedName("professionalism_rating_average")
    private Float professionalismRating;

    @Expose
    @SerializedName("punctuality_rating_average")
    private Float punctualityRating;

    /**
     * Starts as null, so a response without "recent_ratings" makes the getter return null rather
     * than an empty list.
     */
    @Expose
    @SerializedName("recent_ratings")
    private List<RatingListItemModel> recentRatings = null;

    /**
     * Boxed Long, null when the key is absent.
     */
    @Expose
    @SerializedName("reviews_count")
    private Long reviewsCount;

    public Float getAppearanceRating() {
        return appearanceRating;
    }

    public Float getFinalRatingAverage() {
        return finalRatingAverage;
    }

    public Float getProfessionalismRating() {
        return professionalismRating;
    }

    public Float getPunctualityRating() {
        return punctualityRating;
    }

    public List<RatingListItemModel> getRecentRatings() {
        return recentRatings;
    }

    public Long getReviewsCount() {
        return reviewsCount;
    }

    public void setAppearanceRating(Float appearanceRating) {
        this.appearanceRating = appearanceRating;
    }

    public void setFinalRatingAverage(Float finalRatingAverage) {
        this.finalRatingAverage = finalRatingAverage;
    }

    public void setProfessionalismRating(Float professionalismRating) {
        this.professionalismRating = professionalismRating;
    }

    public void setPunctualityRating(Float punctualityRating) {
        this.punctualityRating = punctualityRating;
    }

    public void setRecentRatings(List<RatingListItemModel> recentRatings) {
        this.recentRatings = recentRatings;
    }

    public void setReviewsCount(Long reviewsCount) {
        this.reviewsCount = reviewsCount;
    }
}
