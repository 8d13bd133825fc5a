/*
 * Pairs the id of the drug currently in an order with the substitute meant to replace it. Gson
 * writes the substitute as a nested object under alternative_drug.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeDrugToAlternativeBody {

    @Expose
    @SerializedName("current_drug_id")
    private Long currentDrugId;

    @Expose
    @SerializedName("alternative_drug")
    private AlternativeDrugBody alternativeDrugBody;

    public ChangeDrugToAlternativeBody(Long currentDrugId, AlternativeDrugBody alternativeDrugBody) {
        this.currentDrugId = currentDrugId;
        this.alternativeDrugBody = alternativeDrugBody;
    }
}
