/*
 * Holds the prescription and claim lists read from JSON and is Serializable so it can be passed
 * whole. Both lists stay null when the JSON omits them, and the getters return the stored list
 * itself rather than a copy.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Documents implements Serializable {

    @SerializedName("prescription")
    @Expose
    private List<String> prescription = null;
    @SerializedName("claim")
    @Expose
    private List<String> claim = null;

    public List<String> getClaim() {
        return claim;
    }

    public List<String> getPrescription() {
        return prescription;
    }

    public void setClaim(List<String> claim) {
        this.claim = claim;
    }

    public void setPrescription(List<String> prescription) {
        this.prescription = prescription;
    }
}
