package com.fenmetor.livia.presenter.model;

/**
 * Has no state. Every method throws NullPointerException when called, because throwing null raises
 * that exception.
 */
public class ModelStub {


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
