/*
 * Wraps the list of LabResponseModel entries found under the JSON key LabResponseModel; the list
 * stays null when that key is absent.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabTestResponseModel {

    @SerializedName("LabResponseModel")
    @Expose
    private List<LabResponseModel> labResponseModel = null;

    public LabTestResponseModel(){}

    public List<LabResponseModel> getLabResponseModel() {
        return labResponseModel;
    }

    public void setLabResponseModel(List<LabResponseModel> labResponseModel) {
        this.labResponseModel = labResponseModel;
    }

}
