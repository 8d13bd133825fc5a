/*
 * Gson response model for an ICD-10 code check, holding a consultation date, a validity flag and a
 * recommendation text as received.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ResponseIcdCodeValidation extends BaseDTO {

    /**
     * Kept as the raw JSON string, since no date parsing happens here.
     */
    @SerializedName("first_consultation_date")
    @Expose
    private String firstConsultationDate;

    /**
     * Boxed Boolean that is null when the key is missing. Test it for null before using it in a
     * condition, because unboxing null throws NullPointerException.
     */
    @SerializedName("icd10_is_valid_use")
    @Expose
    private Boolean icd10IsValidUse;

    @SerializedName("nature_of_given_recommendation")
    @Expose
    private String natureOfGivenRecommendation;


    public String getFirstConsultationDate() {
        return firstConsultationDate;
    }

    public Boolean getIcd10IsValidUse() {
        return icd10IsValidUse;
    }

    public String getNatureOfGivenRecommendation() {
        return natureOfGivenRecommendation;
    }

    public void setFirstConsultationDate(String firstConsultationDate) {
        this.firstConsultationDate = firstConsultationDate;
    }

    public void setIcd10IsValidUse(Boolean icd10IsValidUse) {
        this.icd10IsValidUse = icd10IsValidUse;
    }

    public void setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
        this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    }
}
