/*
 * Holds the data of a claim being filled in as mutable properties that are set one at a time and
 * read back through getters, and can produce a ClaimFormSmallDTO from its current state. It is
 * also Parcelable: writeToParcel and the protected Parcel constructor write and read the same
 * eight values in the same order, and CREATOR rebuilds an instance through that constructor.
 * Because of this, a copy that has crossed a Parcel keeps only those values, and every other field
 * is left at null, false or zero.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The no-argument constructor neither sets defaults nor validates anything. Every object and boxed
 * field therefore starts as null, usePriciPleNumber as false and noChargeConsultation as 0, until
 * the caller runs the matching setter.
 */
public class ClaimFormDTO implements Parcelable {

    private Customer customer;

    private Procedure claimProcedureICD10Code;

    private Date dateOfClaim;

    private BigDecimal claimAmount;

    private BigDecimal transactionAmount;

    /**
     * This is a primitive boolean, so it reads false until setUserPrinciPleNumber is called. Its
     * setter's name differs from both the field and getUsePriciPleNumber.
     */
    private boolean usePriciPleNumber;

    /**
     * Only setDependentNumber writes this field. getPhone reads it back, so the number given to
     * setDependentNumber is the value getPhone returns.
     */
    private String phone;

    /**
     * Holds an id string set through setBeneficaryId. It is separate from the beneficiary object
     * below, and setting one does not change the other.
     */
    private String beneficary;

    private DependentsDTO beneficiary;

    private Date dateOfAccident;

    private Date dateWasFirstDiagnosis;

    private PaymentsDataDTO paymentsDataDTO;

    /**
     * Boxed, so it can be null. getDentist returns it unchanged, and unboxing a null into a
     * boolean at the caller throws NullPointerException.
     */
    private Boolean isDentist;

    /**
     * Boxed Integer, which stays null when setIsOnline is never called. The same applies to
     * payStatus below.
     */
    private Integer isOnline;

    private Integer payStatus;

    /**
     * Read and written through getFees and setFees.
     */
    private TransactionData feeses;

    /**
     * appealStatus is public, so code can read or assign it directly as well as through
     * getAppealStatus and setAppealStatus. The same holds for the other public String fields in
     * this class.
     */
    public String appealStatus;

    private CustomerInsurance customerInsurance;

    private Documents documents;

    private String typeOfClaims;

    private String entityId;

    private ClinicSmall clinicSmall;

    /**
     * Primitive int, so it is 0 by default and cannot be null, unlike the boxed numeric fields.
     */
    private int noChargeConsultation;

    public String insurancePaymentStatus;

    /**
     * Boxed Long. null is a state of its own here, and writeToParcel keeps it distinct from every
     * real id by writing a flag byte.
     */
    private Long eventId;

    private List<ICD10Code> icd10CodeList;

    public String invoiceReference;

    private String insuranceOthers;

    private String detailsPreviousTreatment;

    private String causeOfIllness;

    private SicknessCondition sicknessCondition;

    public String declinedReason;

    public String declinedText;

    private String natureOfGivenRecommendation;

    private String sicknessNameOfConsultant;

    private String sicknessSpeciality;

    private String natureOfInjuries;

    public String assessmentId;

    public ClaimFormDTO(){

    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public String getAssessmentId() {
        return assessmentId;
    }

    public String getBeneficary() {
        return beneficary;
    }

    public DependentsDTO getBeneficiary() {
        return beneficiary;
    }

    public String getCauseOfIllness() {
        return causeOfIllness;
    }

    public BigDecimal getClaimAmount() {
        return claimAmount;
    }

    /**
     * Each call builds a new ClaimFormSmallDTO from this instance rather than returning a cached
     * one.
     */
    public ClaimFormSmallDTO getClaimFormSmallDTO() {
        return new ClaimFormSmallDTO(this);
    }

    public Procedure getClaimProcedureICD10Code() {
        return claimProcedureICD10Code;
    }

    public ClinicSmall getClinicSmall() {
        return clinicSmall;
    }

    public Customer getCustomer() {
        return customer;
    }

    public CustomerInsurance getCustomerInsurance() {
        return customerInsurance;
    }

    public Date getDateOfAccident() {
        return dateOfAccident;
    }

    public Date getDateOfClaim() {
        return dateOfClaim;
    }

    public Date getDateWasFirstDiagnosis() {
        return dateWasFirstDiagnosis;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public String getDeclinedText() {
        return declinedText;
    }

    /**
     * May return null, because the underlying field is a Boolean.
     */
    public Boolean getDentist() {
        return isDentist;
    }

    public String getDetailsPreviousTreatment() {
        return detailsPreviousTreatment;
    }

    public String getEntityId() {
        return entityId;
    }

    public Long getEventId() {
        return eventId;
    }

    public TransactionData getFees() {
        return feeses;
    }

    public List<ICD10Code> getIcd10CodeList() {
        return icd10CodeList;
    }

    public String getInsuranceOthers() {
        return insuranceOthers;
    }

    public String getInsurancePaymentStatus() {
        return insurancePaymentStatus;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public String getNatureOfGivenRecommendation() {
        return natureOfGivenRecommendation;
    }

    public String getNatureOfInjuries() {
        return natureOfInjuries;
    }

    public int getNoChargeConsultation() {
        return noChargeConsultation;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public PaymentsDataDTO getPaymentsDataDTO() {
        return paymentsDataDTO;
    }

    public String getPhone() {
        return phone;
    }

    public SicknessCondition getSicknessCondition() {
        return sicknessCondition;
    }

    public String getSicknessNameOfConsultant() {
        return sicknessNameOfConsultant;
    }

    public String getSicknessSpeciality() {
        return sicknessSpeciality;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getTypeOfClaims() {
        return typeOfClaims;
    }

    /**
     * Reads the field that setUserPrinciPleNumber writes.
     */
    public boolean getUsePriciPleNumber() {
        return usePriciPleNumber;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    /**
     * Writes the String field beneficary, not the DependentsDTO beneficiary.
     */
    public void setBeneficaryId(String id) {
        this.beneficary = id;
    }

    public void setBeneficiary(DependentsDTO beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setCauseOfIllness(String causeOfIllness) {
        this.causeOfIllness = causeOfIllness;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setClaimProcedureICD10Code(Procedure claimProcedureICD10Code) {
        this.claimProcedureICD10Code = claimProcedureICD10Code;
    }

    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerInsurance(CustomerInsurance customerInsurance) {
        this.customerInsurance = customerInsurance;
    }

    public void setDateOfAccident(Date dateOfAccident) {
        this.dateOfAccident = dateOfAccident;
    }

    public void setDateOfClaim(Date dateOfClaim) {
        this.dateOfClaim = dateOfClaim;
    }

    public void setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
        this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
    }

    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }

    public void setDeclinedText(String declinedText) {
        this.declinedText = declinedText;
    }

    public void setDentist(Boolean dentist) {
        isDentist = dentist;
    }

    /**
     * Stores the given number in phone, which getPhone then returns.
     */
    public void setDependentNumber(String number) {
        this.phone = number;
    }

    public void setDetailsPreviousTreatment(String detailsPreviousTreatment) {
        this.detailsPreviousTreatment = detailsPreviousTreatment;
    }

    public void setDocument(Documents documents) {
        this.documents = documents;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setFees(TransactionData feeses) {
        this.feeses = feeses;
    }

    public void setIcd10CodeList(List<ICD10Code> icd10CodeList) {
        this.icd10CodeList = icd10CodeList;
    }

    public void setInsuranceOthers(String insuranceOthers) {
        this.insuranceOthers = insuranceOthers;
    }

    public void setInsurancePaymentStatus(String insurancePaymentStatus) {
        this.insurancePaymentStatus = insurancePaymentStatus;
    }

    public void setInvoiceReference(String invoice) {
        this.invoiceReference = invoice;
    }

    public void setIsOnline(Integer online) {
        isOnline = online;
    }


    public void setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
        this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    }

    public void setNatureOfInjuries(String natureOfInjuries) {
        this.natureOfInjuries = natureOfInjuries;
    }

    public void setNoChargeConsultation(int noChargeConsultation) {
        this.noChargeConsultation = noChargeConsultation;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentsDataDTO(PaymentsDataDTO paymentsDataDTO) {
        this.paymentsDataDTO = paymentsDataDTO;
    }

    public void setSicknessCondition(SicknessCondition sicknessCondition) {
        this.sicknessCondition = sicknessCondition;
    }

    public void setSicknessNameOfConsultant(String sicknessNameOfConsultant) {
        this.sicknessNameOfConsultant = sicknessNameOfConsultant;
    }

    public void setSicknessSpeciality(String sicknessSpeciality) {
        this.sicknessSpeciality = sicknessSpeciality;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTypeOfClaims(String typeOfClaims) {
        this.typeOfClaims = typeOfClaims;
    }

    /**
     * The only setter for usePriciPleNumber.
     */
    public void setUserPrinciPleNumber(boolean usePriciPleNumber) {
        this.usePriciPleNumber = usePriciPleNumber;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    // Only the sickness details and the event id are carried through the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor exactly,
        // because a Parcel is read back by position. If two of these lines are swapped, for
        // example, causeOfIllness and detailsPreviousTreatment come back exchanged.
        dest.writeString(this.insuranceOthers);
        dest.writeString(this.detailsPreviousTreatment);
        dest.writeString(this.causeOfIllness);
        dest.writeString(this.natureOfGivenRecommendation);
        dest.writeString(this.sicknessNameOfConsultant);
        dest.writeString(this.sicknessSpeciality);
        dest.writeString(this.natureOfInjuries);
        // Parcel has no nullable long, so a presence byte goes first. An eventId of 42 writes byte
        // 1 and then 42. A null eventId writes only byte 0 and no long at all.
        if (this.eventId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.eventId);
        }
    }

    /**
     * CREATOR calls this to rebuild an instance. It reads the seven strings in write order and
     * then the optional event id, so every field that writeToParcel skips keeps its Java default.
     */
    protected ClaimFormDTO(Parcel in) {
        this.insuranceOthers = in.readString();
        this.detailsPreviousTreatment = in.readString();
        this.causeOfIllness = in.readString();
        this.natureOfGivenRecommendation = in.readString();
        this.sicknessNameOfConsultant = in.readString();
        this.sicknessSpeciality = in.readString();
        this.natureOfInjuries = in.readString();
        // A byte of 0 means no long follows. Any other value is taken as present, and the next
        // eight bytes are read as the id.
        if (in.readByte() == 0) {
            this.eventId = null;
        } else {
            this.eventId = in.readLong();
        }
    }

    /**
     * Android looks up this static field to recreate the object. createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<ClaimFormDTO> CREATOR = new Creator<ClaimFormDTO>() {
        @Override
        public ClaimFormDTO createFromParcel(Parcel source) {
            return new ClaimFormDTO(source);
        }

        @Override
        public ClaimFormDTO[] newArray(int size) {
            // Returns an array of the requested size, with every slot null.
            return new ClaimFormDTO[size];
        }
    };
}
