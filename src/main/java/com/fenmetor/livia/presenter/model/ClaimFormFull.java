/*
 * Holds a full claim form as an abstract, immutable set of properties, created through
 * ClaimFormFullBuilder. Values enter through the builder. withICD10CodeList() derives a copy
 * through toBuilder() with only the diagnosis code list replaced. getClaimFormDTO() moves a subset
 * of the properties into a new mutable ClaimFormDTO under that DTO's own setter names.
 * ClaimFormFull declares no fields of its own, so none of these methods changes the receiver.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public abstract class ClaimFormFull implements Serializable {
    private static final long serialVersionUID = 0L;

    public static ClaimFormFullBuilder builder() {
        return new AutoValue_ClaimFormFull.Builder();
    }

    public abstract Long id();

    public abstract String totalAmount();

    public abstract String invoiceCurrency();

    public abstract String invoiceReference();

    public abstract ClinicSmall clinicSmall();

    public abstract String assessmentStatus();

    public abstract String assessmentId();

    /**
     * Like the other Integer and Boolean properties here, this can be null, so unboxing it into
     * int or boolean without a check throws NullPointerException.
     */
    public abstract Integer isSickNoteAllowed();

    public abstract String sickNote();

    public abstract String preAuthId();

    public abstract Date claimDate();

    /**
     * The accessor is spelled eventid, and the builder setter matching it is setEventid.
     */
    public abstract Long eventid();

    public abstract String qualification();

    public abstract ClaimStatus claimStatus();

    public abstract String claimType();

    public abstract Boolean isPatientOrderClaim();

    /**
     * Kept as a BigDecimal, while totalAmount is a String, so the two amounts cannot be compared
     * directly without parsing.
     */
    public abstract BigDecimal claimAmount();

    public abstract String appealStatus();

    public abstract String appealStatusColor();

    public abstract String insurancePaymentStatus();

    public abstract TransactionData transactionData();

    public abstract Integer isOnline();

    public abstract String showInfoIcon();

    public abstract Integer showLabRequest();

    public abstract Integer showLabAddButton();

    public abstract Integer noChargeConsultation();

    public abstract Procedure claimProcedureCode();

    public abstract Customer patient();

    public abstract DoctorSmall doctorSmall();

    public abstract DependentsDTO myBeneficiary();

    public abstract CustomerInsurance customerInsurance();

    public abstract List<ICD10Code> icd10CodeList();

    public abstract String detailsPreviousTreatment();

    public abstract Date dateWasFirstDiagnosis();

    public abstract String causeOfIllness();

    public abstract SicknessCondition sicknessCondition();

    public abstract String natureOfGivenRecommendation();

    public abstract String sicknessNameOfConsultant();

    public abstract String sicknessSpeciality();

    public abstract String noOfDays();

    public abstract String isPrescriptionAdded();

    public abstract String signature();

    public abstract Documents documents();

    public abstract String paymentStatusColor();

    public abstract String paymentStatus();

    public abstract Integer showTreatment();

    public abstract Date dateOfAccident();

    public abstract Boolean isVerified();

    public abstract Boolean isDentist();

    public abstract String declinedText();

    public abstract String declinedReason();

    public abstract String natureOfInjuries();

    public abstract String insuranceOthers();

    public abstract Integer fromHospitalPortal();

    public abstract Integer showAppealButton();

    /**
     * Public, unlike the one in BaseUser, so callers outside the package can derive changed
     * copies.
     */
    public abstract ClaimFormFullBuilder toBuilder();

    /**
     * Returns whatever build() produces after only the code list is replaced on a preloaded
     * builder; all other properties carry over as they are.
     */
    public ClaimFormFull withICD10CodeList(List<ICD10Code> code) {
        ClaimFormFullBuilder builder = toBuilder();
        builder.setIcd10CodeList(code);
        return builder.build();
    }

    /**
     * Creates a new DTO on each call and copies 17 properties into it. Several setters use
     * different names: patient goes to setCustomer, documents to setDocument, claimDate to
     * setDateOfClaim, and claimProcedureCode to setClaimProcedureICD10Code. Properties such as id,
     * claimStatus, doctorSmall, myBeneficiary, noOfDays and signature are not carried over.
     */
    public ClaimFormDTO getClaimFormDTO() {
        ClaimFormDTO dto = new ClaimFormDTO();

        // Values are passed as the same references this object returns, and null properties are
        // passed as null.
        dto.setCustomer(patient());
        dto.setCustomerInsurance(customerInsurance());
        dto.setIcd10CodeList(icd10CodeList());
        dto.setClinicSmall(clinicSmall());
        dto.setDocument(documents());
        dto.setDateOfClaim(claimDate());
        dto.setDateWasFirstDiagnosis(dateWasFirstDiagnosis());
        dto.setDetailsPreviousTreatment(detailsPreviousTreatment());
        dto.setCauseOfIllness(causeOfIllness());
        dto.setSicknessCondition(sicknessCondition());
        dto.setNatureOfGivenRecommendation(natureOfGivenRecommendation());
        dto.setSicknessNameOfConsultant(sicknessNameOfConsultant());
        dto.setSicknessSpeciality(sicknessSpeciality());
        dto.setNatureOfInjuries(natureOfInjuries());
        dto.setDateOfAccident(dateOfAccident());
        dto.setClaimAmount(claimAmount());
        dto.setClaimProcedureICD10Code(claimProcedureCode());

        return dto;
    }


    /**
     * Each setter returns the builder so calls can be chained, and build() returns the finished
     * ClaimFormFull.
     */
    public abstract static class ClaimFormFullBuilder {
        public abstract ClaimFormFullBuilder setId(Long id);

        public abstract ClaimFormFullBuilder setTotalAmount(String totalAmount);

        public abstract ClaimFormFullBuilder setInsurancePaymentStatus(String insurancePaymentStatus);

        public abstract ClaimFormFullBuilder setInvoiceCurrency(String invoiceCurrency);

        public abstract ClaimFormFullBuilder setInvoiceReference(String invoiceReference);

        public abstract ClaimFormFullBuilder setNoChargeConsultation(Integer noChargeConsultation);

        public abstract ClaimFormFullBuilder setClaimAmount(BigDecimal claimAmount);

        public abstract ClaimFormFullBuilder setAppealStatus(String appealStatus);

        public abstract ClaimFormFullBuilder setClinicSmall(ClinicSmall clinicSmall);

        public abstract ClaimFormFullBuilder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract ClaimFormFullBuilder setClaimDate(Date claimDate);

        public abstract ClaimFormFullBuilder setClaimStatus(ClaimStatus claimStatus);

        public abstract ClaimFormFullBuilder setClaimType(String claimType);

        public abstract ClaimFormFullBuilder setIsPatientOrderClaim(Boolean isPatientOrderClaim);

        public abstract ClaimFormFullBuilder setClaimProcedureCode(Procedure claimProcedureCode);

        public abstract ClaimFormFullBuilder setPatient(Customer patient);

        public abstract ClaimFormFullBuilder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract ClaimFormFullBuilder setCustomerInsurance(CustomerInsurance customerInsurance);

        public abstract ClaimFormFullBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract ClaimFormFullBuilder setDetailsPreviousTreatment(String detailsPreviousTreatment);

        public abstract ClaimFormFullBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis);

        public abstract ClaimFormFullBuilder setSicknessCondition(SicknessCondition sicknessCondition);

        public abstract ClaimFormFullBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation);

        public abstract ClaimFormFullBuilder setSicknessNameOfConsultant(String sicknessNameOfConsultant);

        public abstract ClaimFormFullBuilder setSicknessSpeciality(String sicknessSpeciality);

        public abstract ClaimFormFullBuilder setNoOfDays(String noOfDays);

        public abstract ClaimFormFullBuilder setDocuments(Documents documents);

        public abstract ClaimFormFullBuilder setSickNote(String sickNote);

        public abstract ClaimFormFullBuilder setAssessmentId(String assessmentId);

        public abstract ClaimFormFullBuilder setAssessmentStatus(String assessmentStatus);

        public abstract ClaimFormFullBuilder setIsSickNoteAllowed(Integer isSickNoteAllowed);

        public abstract ClaimFormFullBuilder setPreAuthId(String preAuthId);

        /**
         * The parameter is named eventId, but the setter name follows the accessor spelling
         * eventid.
         */
        public abstract ClaimFormFullBuilder setEventid(Long eventId);

        public abstract ClaimFormFullBuilder setQualification(String qualification);

        public abstract ClaimFormFullBuilder setAppealStatusColor(String appealStatusColor);

        public abstract ClaimFormFullBuilder setTransactionData(TransactionData transactionData);

        public abstract ClaimFormFullBuilder setSignature(String signature);

        public abstract ClaimFormFullBuilder setDeclinedReason(String declinedReason);

        public abstract ClaimFormFullBuilder setCauseOfIllness(String causeOfIllness);

        public abstract ClaimFormFullBuilder setShowInfoIcon(String showInfoIcon);

        public abstract ClaimFormFullBuilder setShowAppealButton(Integer showAppealButton);

        public abstract ClaimFormFullBuilder setIsPrescriptionAdded(String isPrescriptionAdded);

        public abstract ClaimFormFullBuilder setDateOfAccident(Date dateOfAccident);

        public abstract ClaimFormFullBuilder setShowTreatment(Integer showTreatment);

        public abstract ClaimFormFullBuilder setDeclinedText(String declinedText);

        public abstract ClaimFormFullBuilder setIsVerified(Boolean isVerified);

        public abstract ClaimFormFullBuilder setIsDentist(Boolean isDentist);

        public abstract ClaimFormFullBuilder setInsuranceOthers(String insuranceOthers);

        public abstract ClaimFormFullBuilder setNatureOfInjuries(String natureOfInjuries);

        public abstract ClaimFormFullBuilder setPaymentStatusColor(String paymentStatusColor);

        public abstract ClaimFormFullBuilder setPaymentStatus(String paymentStatus);

        public abstract ClaimFormFullBuilder setIsOnline(Integer isOnline);

        public abstract ClaimFormFullBuilder setShowLabAddButton(Integer showLabAddButton);

        public abstract ClaimFormFullBuilder setShowLabRequest(Integer showLabRequest);

        public abstract ClaimFormFull build();

    }
}
