/*
 * Names a claim and the path of an image attached to it, for a request that removes that image.
 * Both fields are filled through setters after the default constructor.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class DeleteClaimImage {
    @SerializedName("claim_id")
    private Long claimId;
    @SerializedName("image_path")
    private String imagePath;

    public Long getClaimId() {
        return claimId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
