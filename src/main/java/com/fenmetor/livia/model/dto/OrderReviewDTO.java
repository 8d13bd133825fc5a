/*
 * Carries the state of an order under review between Android components as a Parcelable: patient,
 * clinic, pharmacy, insurance, ICD-10 codes, description, prescription amount and patient
 * location. It is filled either field by field through setters or in one step from a claim form
 * with setClaimFormSmall, whose claim id then marks the order as a claim. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Only those fields survive the
 * trip: the image list, address, address body, event id, ethical flag and prescription-image flag
 * come back null or false.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.SendOrderTypeForDoctor;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.PharmacySmall;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderReviewDTO implements Parcelable {

    private List<String> mListImages;

    private Long claimId;
    private String address;
    private String orderDescription;
    private ClinicSmall clinicSmall;
    private PharmacySmall pharmacySmall;
    private CustomerInsurance customerInsurance;
    private Customer customer;
    /**
     * Stays null when the no-argument constructor is used, so callers that read it must handle
     * null as well as true and false.
     */
    private Boolean mIsBasket;
    private Body saveAddressBody;
    private BigDecimal mAmountPrescription;

    private Long eventId;
    private Long orderId;
    private List<ICD10Code> icdCode;

    public void setIsEthical(Integer isEthical) {
        this.isEthical = isEthical;
    }    private Integer isEthical;

    /**
     * New instances start as SENT_TO_CUSTOMER, but a copy read from a Parcel can hold null if null
     * was written.
     */
    private SendOrderTypeForDoctor sendOrderTypeForDoctor = SendOrderTypeForDoctor.SENT_TO_CUSTOMER;
    private boolean isImageAddedFromPrescription = false;
    private LatLng mPatientLatLng;
    private Boolean mIsOrderWithAmountPrescription;

    /**
     * Sets only the basket flag; every other field keeps its default until a setter fills it.
     */
    public OrderReviewDTO(Boolean isBasket) {
        this.mIsBasket = isBasket;
    }

    public OrderReviewDTO() {
    }

    public Body getSaveAddressBody() {
        return saveAddressBody;
    }

    public void setSaveAddressBody(Body saveAddressBody) {
        this.saveAddressBody = saveAddressBody;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public ClinicSmall getClinicSmall() {
        return clinicSmall;
    }

    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    public PharmacySmall getPharmacySmall() {
        return pharmacySmall;
    }

    public void setPharmacySmall(PharmacySmall pharmacySmall) {
        this.pharmacySmall = pharmacySmall;
    }

    public SendOrderTypeForDoctor getSendOrderTypeForDoctor() {
        return sendOrderTypeForDoctor;
    }

    public void setSendOrderTypeForDoctor(SendOrderTypeForDoctor sendOrderTypeForDoctor) {
        this.sendOrderTypeForDoctor = sendOrderTypeForDoctor;
    }

    public List<String> getmListImages() {
        return mListImages;
    }

    public void setmListImages(List<String> mListImages) {
        this.mListImages = mListImages;
    }

    public Boolean getIsBasket() {
        return mIsBasket;
    }

    public void setIsBasket(Boolean isBasket) {
        mIsBasket = isBasket;
    }

    /**
     * Only setClaimFormSmall and the Parcel constructor assign claimId in this class, so a claim
     * order is one built from a claim form or restored from one.
     */
    public boolean isOrderForClaim() {
        return claimId != null;
    }

    public CustomerInsurance getCustomerInsurance() {
        return customerInsurance;
    }

    /**
     * Overwrites the customer, clinic and ICD-10 list set earlier, so calling it after setCustomer
     * or setClinicSmall replaces those values; a null claim form throws NullPointerException.
     */
    public void setClaimFormSmall(ClaimFormSmall claimFormSmall) {
        this.claimId = claimFormSmall.id();
        this.customerInsurance = claimFormSmall.customerInsurance();
        this.customer = claimFormSmall.patient();
        this.clinicSmall = claimFormSmall.clinicSmall();
        this.icdCode = claimFormSmall.icd10CodeList();
    }

    public Long getClaimId() {
        return claimId;
    }

    /**
     * Both insurance getters return the id of the same customerInsurance, or null when no
     * insurance is set.
     */
    public Long getInsuranceCompanyId() {
        return (getCustomerInsurance() != null) ? getCustomerInsurance().id() : null;
    }

    public Long getInsuranceId() {
        return (customerInsurance == null) ? null : customerInsurance.id();
    }

    /**
     * Pharmacies need a clinic to search from, so this is false both when no clinic is set and
     * when the clinic has no id.
     */
    public boolean canLoadPharmacies() {
        return (getClinicSmall() != null) && (getClinicSmall().clinicId() != null);
    }

    /**
     * Android finds the Parcelable factory through this static field named CREATOR; it rebuilds
     * each instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OrderReviewDTO> CREATOR = new Parcelable.Creator<OrderReviewDTO>() {
        @Override
        public OrderReviewDTO createFromParcel(Parcel source) {
            return new OrderReviewDTO(source);
        }

        @Override
        public OrderReviewDTO[] newArray(int size) {
            return new OrderReviewDTO[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, which lets the nullable Boolean and Long
        // fields round-trip as null.
        dest.writeValue(this.mIsBasket);
        dest.writeSerializable(this.customer);
        dest.writeSerializable(this.clinicSmall);
        dest.writeSerializable(this.pharmacySmall);
        // Stores the enum as its ordinal, with -1 for null; the reader maps it back through
        // values(), so both sides rely on the same constant order.
        dest.writeInt(this.sendOrderTypeForDoctor == null ? -1 : this.sendOrderTypeForDoctor.ordinal());
        dest.writeString(this.orderDescription);
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        dest.writeSerializable((Serializable) this.icdCode);
        dest.writeValue(this.orderId);
        dest.writeValue(this.mIsOrderWithAmountPrescription);
        dest.writeSerializable(this.mAmountPrescription);
        dest.writeValue(this.claimId);
        dest.writeParcelable(this.mPatientLatLng, flags);
        dest.writeSerializable(this.customerInsurance);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it; adding a field means adding it
     * at the same position on both sides.
     */
    protected OrderReviewDTO(Parcel in) {
        this.mIsBasket = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.customer = (Customer) in.readSerializable();
        this.clinicSmall = (ClinicSmall) in.readSerializable();
        this.pharmacySmall = (PharmacySmall) in.readSerializable();
        int tmpSendOrderTypeForDoctor = in.readInt();
        // An ordinal outside the range of values() would throw ArrayIndexOutOfBoundsException
        // here.
        this.sendOrderTypeForDoctor = tmpSendOrderTypeForDoctor == -1 ? null : SendOrderTypeForDoctor.values()[tmpSendOrderTypeForDoctor];
        this.orderDescription = in.readString();
        // Unchecked cast: the element type is not verified, so a wrong element type would fail
        // only when an element is used.
        this.icdCode = (List<ICD10Code>) in.readSerializable();
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.mIsOrderWithAmountPrescription = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mAmountPrescription = (BigDecimal) in.readSerializable();
        this.claimId = (Long) in.readValue(Long.class.getClassLoader());
        this.mPatientLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.customerInsurance = (CustomerInsurance) in.readSerializable();
    }


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public List<ICD10Code> getIcdCode() {
        return icdCode;
    }

    public void setIcdCode(List<ICD10Code> icdCode) {
        this.icdCode = icdCode;
    }

    public Boolean getIsOrderWithAmountPrescription() {
        return mIsOrderWithAmountPrescription;
    }

    public void setIsOrderWithAmountPrescription(Boolean isOrderWithAmountPrescription) {
        mIsOrderWithAmountPrescription = isOrderWithAmountPrescription;
    }

    public BigDecimal getAmountPrescription() {
        return mAmountPrescription;
    }

    public void setAmountPrescription(BigDecimal amountPrescription) {
        mAmountPrescription = amountPrescription;
    }


    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isImageAddedFromPrescription() {
        return isImageAddedFromPrescription;
    }

    public void setImageAddedFromPrescription(boolean imageAddedFromPrescription) {
        isImageAddedFromPrescription = imageAddedFromPrescription;
    }

    public LatLng getLatLng() {
        return mPatientLatLng;
    }

    public void setLatLng(LatLng patientLatLng) {
        this.mPatientLatLng = patientLatLng;
    }

}
