/*
 * Models a full claim received as JSON, binding each field through Gson @SerializedName keys on
 * top of the fields inherited from ClaimFormSmallDTO. The RxJava Func1 held in MAP turns an
 * instance into the presenter-side ClaimFormFull. MAP builds the nested patient, clinic, insurance
 * and doctor objects only when their key field is present, copies the flat fields across, and
 * hands the ICD-10 list to createList. Apart from the showLabAddButton getter and setter, the
 * class offers no accessors, so MAP reads the fields directly.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class ClaimFormFullDTO extends ClaimFormSmallDTO {

    @Expose
    @SerializedName("qualification")
    private String qualification;

    @Expose
    @SerializedName("signature")
    private String signature;

    @SerializedName("is_insurance_test_added")
    protected Integer showLabAddButton;

    @Expose
    @SerializedName("pre_auth_id")
    private String preAuthId;

    @Expose
    @SerializedName("insurance_others")
    private String insuranceOthers;

    @Expose
    @SerializedName("date_of_accident")
    private Date dateOfAccident;

    @Expose
    @SerializedName("details_previous_treatment")
    private String detailsPreviousTreatment;

    @Expose
    @SerializedName("cause_of_illness")
    private String causeOfIllness;

    @Expose
    @SerializedName("sickness_condition")
    private SicknessCondition sicknessCondition;

    /**
     * This Integer flag, like showTreatment and isSickNoteAllowed, is passed to the builder as is,
     * so it is null when the JSON lacks the key.
     */
    @Expose
    @SerializedName("is_test_added")
    private Integer showLabRequest;

    @Expose
    @SerializedName("is_treatment_added")
    private Integer showTreatment;

    @Expose
    @SerializedName("sick_note")
    private String sickNote;

    @Expose
    @SerializedName("is_sick_note_allowed")
    private Integer isSickNoteAllowed;

    /**
     * Kept as a String, not a number or boolean, and forwarded unchanged to
     * setIsPrescriptionAdded.
     */
    @Expose
    @SerializedName("is_prescription_added")
    private String is_prescription_added;

    @Expose
    @SerializedName("is_dentist")
    private Boolean isDentist;

    @Expose
    @SerializedName("from_hospital_portal")
    private Integer from_hospital_portal;

    @Expose
    @SerializedName("documents")
    private Documents documents;

    @Expose
    @SerializedName("nature_of_injuries")
    private String natureOfInjuries;

    @Expose
    @SerializedName("sickness_name_of_consultant")
    private String sicknessNameOfConsultant;

    @Expose
    @SerializedName("sickness_speciality")
    private String sicknessSpeciality;

    /**
     * Primitive int, so a missing key leaves it at 0. MAP turns only an exact 1 into true: 0, 2 or
     * any other value becomes false.
     */
    @Expose
    @SerializedName("is_verified")
    private int isVerified;

    /**
     * Each nested object is created only when its guard field is non-null and is otherwise passed
     * as null. The image URLs are formed by prefixing the avatar path with a fixed media host.
     */
    public static Func1<ClaimFormFullDTO, ClaimFormFull> MAP = claimFormFullDTO -> {
        // The patient depends on patientId alone. If patientId is null, the name, phone and
        // birthday in the payload are dropped, even when present.
        Customer customer = null;
        if (claimFormFullDTO.patientId != null) {
            customer = Customer.builder()
                    .setId(claimFormFullDTO.patientId)
                    .setName(claimFormFullDTO.patientName)
                    .setPhotoUrl("https://media.example" + claimFormFullDTO.patientAvatar)
                    .setPhone(claimFormFullDTO.patientPhone)
                    .setDateBirthday(claimFormFullDTO.patientDateBirthday)
                    .build();
        }

        ClinicSmall clinicSmall = null;
        if (claimFormFullDTO.clinicId != null){
            clinicSmall = ClinicSmall.builder()
                    .setClinicId(claimFormFullDTO.clinicId)
                    .setClinicName(claimFormFullDTO.clinicName)
                    .setClinicPhoto("https://media.example" + claimFormFullDTO.clinicAvatar)
                    .build();
        }

        CustomerInsurance customerInsurance = null;
        // The guard is insuranceName, not insuranceId. A payload with an insurance id but no name
        // gives no CustomerInsurance, and a null balance status falls back to NEGATIVE.
        if (claimFormFullDTO.insuranceName != null) {
            customerInsurance = CustomerInsurance.builder()
                    .setId(claimFormFullDTO.insuranceId)
                    .setCountryId(claimFormFullDTO.insuranceCountryId)
                    .setName(claimFormFullDTO.insuranceName)
                    .setCountryName(claimFormFullDTO.insuranceCountryName)
                    .setAvatar("https://media.example" + claimFormFullDTO.insuranceAvatar)
                    .setNumber(claimFormFullDTO.insuranceNumber)
                    .setMaxBenefit(claimFormFullDTO.insuranceMaxSum)
                    .setBalanceStatus(claimFormFullDTO.mInsuranceBalanceStatus != null ? claimFormFullDTO.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE)
                    .build();
        }

        DoctorSmall doctorSmall = null;
        // Both conditions must hold. When AppConfig.currentType is 8, no doctor is built even if
        // doctorId is set.
        if (claimFormFullDTO.doctorId != null && AppConfig.currentType != 8){
            doctorSmall = DoctorSmall.builder()
                    .setDoctorId(claimFormFullDTO.doctorId)
                    .setDoctorName(claimFormFullDTO.doctorName)
                    .setDoctorPhoto("https://media.example" + claimFormFullDTO.doctorAvatar)
                    .setPhoneNumber(claimFormFullDTO.doctorPhone)
                    .build();
        }

        // Defaults applied here: status TEMPLATE, sickness condition RECURRENT, both status
        // colours #000000 when null or empty, and assessment status "Unassessed". The consultation
        // procedure is built only when consultationIcd10Code is neither null nor empty.
        // isPatientOrderClaim depends only on doctorId being null, so under currentType 8 it stays false
        // even though doctorSmall is then null.
        return ClaimFormFull.builder()
                .setId(claimFormFullDTO.id)
                .setClaimStatus(claimFormFullDTO.status != null ? claimFormFullDTO.status : ClaimStatus.TEMPLATE)
                .setClaimDate(claimFormFullDTO.claimDate)
                .setPatient(customer)
                .setMyBeneficiary(claimFormFullDTO.myBeneficiary)
                .setShowLabAddButton(claimFormFullDTO.showLabAddButton)
                .setSickNote(claimFormFullDTO.sickNote)
                .setSignature(claimFormFullDTO.signature)
                .setQualification(claimFormFullDTO.qualification)
                .setClinicSmall(clinicSmall)
                .setCustomerInsurance(customerInsurance)
                .setDoctorSmall(doctorSmall)
                .setIcd10CodeList(claimFormFullDTO.icdCode10List != null ? createList(claimFormFullDTO.icdCode10List) : null)
                .setPreAuthId(claimFormFullDTO.preAuthId)
                .setInsuranceOthers(claimFormFullDTO.insuranceOthers)
                .setDateWasFirstDiagnosis(claimFormFullDTO.dateWasFirstDiagnosis)
                .setDetailsPreviousTreatment(claimFormFullDTO.detailsPreviousTreatment)
                .setCauseOfIllness(claimFormFullDTO.causeOfIllness)
                .setSicknessCondition(claimFormFullDTO.sicknessCondition != null ? claimFormFullDTO.sicknessCondition : SicknessCondition.RECURRENT)
                .setNatureOfGivenRecommendation(claimFormFullDTO.natureOfGivenRecommendation)
                .setSicknessNameOfConsultant(claimFormFullDTO.sicknessNameOfConsultant)
                .setSicknessSpeciality(claimFormFullDTO.sicknessSpeciality)
                .setNatureOfInjuries(claimFormFullDTO.natureOfInjuries)
                .setDateOfAccident(claimFormFullDTO.dateOfAccident)
                .setTotalAmount(claimFormFullDTO.amount)
                .setShowLabRequest(claimFormFullDTO.showLabRequest)
                .setShowTreatment(claimFormFullDTO.showTreatment)
                .setIsSickNoteAllowed(claimFormFullDTO.isSickNoteAllowed)
                .setIsPrescriptionAdded(claimFormFullDTO.is_prescription_added)
                .setInvoiceCurrency(claimFormFullDTO.invoiceCurrency)
                .setNoChargeConsultation(claimFormFullDTO.noChargeConsultation)
                .setClaimType(claimFormFullDTO.claimType)
                .setNoOfDays(claimFormFullDTO.noOfDays)
                .setClaimAmount(claimFormFullDTO.claimAmount)
                .setClaimProcedureCode(TextUtils.isEmpty(claimFormFullDTO.consultationIcd10Code) ? null : Procedure.builder()
                        .setCode(claimFormFullDTO.consultationIcd10Code)
                        .setDescription(claimFormFullDTO.consultationIcd10Description)
                        .build())
                .setIsVerified(claimFormFullDTO.isVerified == 1)
                .setIsDentist(claimFormFullDTO.isDentist)
                .setIsOnline(claimFormFullDTO.isOnline)
                .setTransactionData(claimFormFullDTO.transactionData)
                .setPaymentStatus(claimFormFullDTO.paymentStatus)
                .setShowInfoIcon(claimFormFullDTO.showInfoIcon)
                .setInsurancePaymentStatus(claimFormFullDTO.insurancePaymentStatus)
                .setAppealStatus(claimFormFullDTO.appealStatus)
                .setAssessmentId(claimFormFullDTO.assessmentId)
                .setShowAppealButton(claimFormFullDTO.showAppealButton)
                .setAppealStatusColor(TextUtils.isEmpty(claimFormFullDTO.appealStatusColor) ? "#000000" : claimFormFullDTO.appealStatusColor)
                .setPaymentStatusColor(TextUtils.isEmpty(claimFormFullDTO.paymentStatusColor) ? "#000000" : claimFormFullDTO.paymentStatusColor)
                .setInvoiceReference(claimFormFullDTO.invoiceReference)
                .setDeclinedText(claimFormFullDTO.declinedText)
                .setDeclinedReason(claimFormFullDTO.declinedReason)
                .setEventid(claimFormFullDTO.eventid)
                .setDocuments(claimFormFullDTO.documents)
                .setIsPatientOrderClaim(claimFormFullDTO.doctorId == null)
                .setAssessmentStatus(claimFormFullDTO.assessmentStatus != null ? claimFormFullDTO.assessmentStatus : "Unassessed")
                .build();
    };

    /**
     * Maps each DTO to an ICD10Code in input order and returns a new list, so an empty input gives
     * an empty list. MAP calls this only when the source list is non-null and passes null
     * otherwise.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> icd10CodeDTOList) {
        List<ICD10Code> icd10CodeList = new ArrayList<>();

        for (ICD10CodeDTO codeDTO : icd10CodeDTOList) {
            // Only code and description are copied. A null element in the input list makes
            // codeDTO.getCode() throw NullPointerException.
            ICD10Code icd10Code = ICD10Code.builder()
                    .setCode(codeDTO.getCode())
                    .setCodeDescription(codeDTO.getCodeDescription())
                    .build();

            icd10CodeList.add(icd10Code);
        }

        return icd10CodeList;
    }

    /**
     * Returns the raw Integer from the is_insurance_test_added key, which may be null.
     */
    public Integer getShowLabAddButton() {
        return showLabAddButton;
    }

    /**
     * Changes only this DTO. A ClaimFormFull that MAP has already built keeps the value it was
     * given.
     */
    public void setShowLabAddButton(Integer showLabAddButton) {
        this.showLabAddButton = showLabAddButton;
    }

}
