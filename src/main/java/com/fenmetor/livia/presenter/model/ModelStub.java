/*
 * Gson-mapped holder for four image strings, each filled by reflection from the JSON key in its
 * annotation and read back through a getter. There are no setters, so a key absent from the JSON
 * leaves that field null.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the four claim document images. Every other method throws NullPointerException when
 * called, because throwing null raises that exception.
 */
public class ModelStub {

    /**
     * Renaming a field does not affect mapping, but changing a SerializedName value changes which
     * JSON key fills that field.
     */
    @Expose
    @SerializedName("membership_card_image")
    private String membershipCardImage;

    @Expose
    @SerializedName("membership_selfie_image")
    private String membershipSelfieImage;

    @Expose
    @SerializedName("national_id_front_image")
    private String nationalIdFrontImage;

    @Expose
    @SerializedName("national_id_back_image")
    private String nationalIdBackImage;

    /**
     * Returns the stored string as received, with no decoding or validation here.
     */
    public String getMembershipCardImage() {
        return membershipCardImage;
    }

    public String getMembershipSelfieImage() {
        return membershipSelfieImage;
    }

    public String getNationalIdFrontImage() {
        return nationalIdFrontImage;
    }

    public String getNationalIdBackImage() {
        return nationalIdBackImage;
    }


    public Long getId() {
        throw null;
    }

    public String getName() {
        throw null;
    }

    public String getImage() {
        throw null;
    }

    public String getPharmQrCode() {
        throw null;
    }

    public String getPhysicalAddress() {
        throw null;
    }

    public String getPharmacyCode() {
        throw null;
    }

    public Long getPharmacyId() {
        throw null;
    }

    public void setName(String name) {
        throw null;
    }

    public void setImage(String image) {
        throw null;
    }

    public void setPharmQrCode(String pharmQrCode) {
        throw null;
    }

    public void setPhysicalAddress(String physicalAddress) {
        throw null;
    }

}
