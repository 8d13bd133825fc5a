/*
 * Mutable Gson request body with a claim id and three string flags, filled through setters and
 * written under the annotated JSON keys. It can also be filled from an Android Parcel.
 */
package com.fenmetor.livia.presenter.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class VdpsSubRequestModel extends BaseDTO {

    @SerializedName("claim_id")
    @Expose
    private Long claimId;

    @SerializedName("is_appeal")
    @Expose
    private String isAppeal;

    @SerializedName("is_vdps")
    @Expose
    private String isVdps;

    @SerializedName("pay_type")
    @Expose
    private String payType;


    /**
     * Parcel reads are sequential, so isVdps must be read before payType to match the order in
     * which they were written.
     */
    protected VdpsSubRequestModel(Parcel in) {
        isVdps  = in.readString();
        payType = in.readString();
    }

    /**
     * No-argument constructor for callers that fill the fields through setters; Gson also uses it
     * when reading JSON.
     */
    public VdpsSubRequestModel() {
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getIsAppeal() {
        return isAppeal;
    }

    public String getIsVdps() {
        return isVdps;
    }

    public String getPayType() {
        return payType;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setIsAppeal(String isAppeal) {
        this.isAppeal = isAppeal;
    }

    public void setIsVdps(String isVdps) {
        this.isVdps = isVdps;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
