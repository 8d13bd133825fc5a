/*
 * Maps the settings response: a rating-needed flag with the event it concerns, a treatment options
 * string, and country and currency lists. The fields are public and also have accessors, except
 * the two lists, which have none.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingsDTO extends BaseDTO {

    /**
     * Integer flag from "is_rating_needed"; this class gives no meaning to its values.
     */
    @Expose
    @SerializedName("is_rating_needed")
    public Integer isRatingShow;

    @Expose
    @SerializedName("nature_of_teatment_options")
    public String natureOfTeamentOptions;

    @Expose
    @SerializedName("event_id_need_rating")
    public String eventIdNeedRating;

    /**
     * Starts as an empty list, so an instance built in code never holds a null list; a JSON value
     * under this key replaces it.
     */
    @Expose
    @SerializedName("list_of_countries")
    public List<CountryDTO> listOfCountries = new ArrayList<>();

    @Expose
    @SerializedName("list_of_currency")
    public List<CurrencyDTO> listOfCurrency = new ArrayList<>();

    public String getEventIdNeedRating() {
        return eventIdNeedRating;
    }

    public Integer getIsRatingShow() {
        return isRatingShow;
    }

    public String getNatureOfTeamentOptions() {
        return natureOfTeamentOptions;
    }

    public void setEventIdNeedRating(String eventIdNeedRating) {
        this.eventIdNeedRating = eventIdNeedRating;
    }

    public void setIsRatingShow(Integer isRatingShow) {
        this.isRatingShow = isRatingShow;
    }

    public void setNatureOfTeamentOptions(String natureOfTeamentOptions) {
        this.natureOfTeamentOptions = natureOfTeamentOptions;
    }
}
