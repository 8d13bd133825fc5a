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

/**
 * Full claim form as received from the server through Gson. Fields that MAP reads, such as
 * patientId, clinicId, doctorId and status, are inherited from ClaimFormSmallDTO.
 */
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
     * Primitive, so an absent key leaves 0. MAP treats only the value 1 as verified; 0, 2 or any
     * other value maps to false.
     */
    @Expose
    @SerializedName("is_verified")
    private int isVerified;

    /**
     * Converts the DTO into the presentation model. Each nested object is built only when its key
     * field is set and is passed as null otherwise. Several plain values get defaults when
     * missing.
     */
    public static Func1<ClaimFormFullDTO, ClaimFormFull> MAP = claimFormFullDTO -> {
        Customer customer = null;
        // A customer exists only when patientId is set. Avatar paths are appended to the media
        // host.
        if (claimFormFullDTO.patientId != null) {
            customer = Customer.builder()
                    .id(claimFormFullDTO.patientId)
                    .name(claimFormFullDTO.patientName)
                    .avatar("https://media.example" + claimFormFullDTO.patientAvatar)
                    .phoneNumber(claimFormFullDTO.patientPhone)
                    .dateOfBirth(claimFormFullDTO.patientDateBirthday)
                    .build();
        }

        ClinicSmall clinicSmall = null;
        if (claimFormFullDTO.clinicId != null){
            clinicSmall = ClinicSmall.builder()
                    .id(claimFormFullDTO.clinicId)
                    .name(claimFormFullDTO.clinicName)
                    .avatar("https://media.example" + claimFormFullDTO.clinicAvatar)
                    .build();
        }

        CustomerInsurance customerInsurance = null;
        // Presence is keyed on insuranceName, not insuranceId, so an insurance with an id but no
        // name is dropped. A missing balance status becomes NEGATIVE.
        if (claimFormFullDTO.insuranceName != null) {
            customerInsurance = CustomerInsurance.builder()
                    .id(claimFormFullDTO.insuranceId)
                    .countryId(claimFormFullDTO.insuranceCountryId)
                    .insuranceName(claimFormFullDTO.insuranceName)
                    .countryName(claimFormFullDTO.insuranceCountryName)
                    .avatar("https://media.example" + claimFormFullDTO.insuranceAvatar)
                    .insuranceNumber(claimFormFullDTO.insuranceNumber)
                    .insuranceMaxSum(claimFormFullDTO.insuranceMaxSum)
                    .mInsuranceBalanceStatus(claimFormFullDTO.mInsuranceBalanceStatus != null ? claimFormFullDTO.mInsuranceBalanceStatus : InsuranceBalanceStatus.NEGATIVE)
                    .build();
        }

        DoctorSmall doctorSmall = null;
        // No doctor is attached when AppConfig.currentType is 8, even if a doctorId is present.
        if (claimFormFullDTO.doctorId != null && AppConfig.currentType != 8){
            doctorSmall = DoctorSmall.builder()
                    .id(claimFormFullDTO.doctorId)
                    .name(claimFormFullDTO.doctorName)
                    .avatar("https://media.example" + claimFormFullDTO.doctorAvatar)
                    .phoneNumber(claimFormFullDTO.doctorPhone)
                    .build();
        }

        // Defaults applied here: status TEMPLATE, sickness condition RECURRENT, both status
        // colours #000000 when null or empty, and assessment status "Unassessed". The consultation
        // procedure is built only when consultationIcd10Code is neither null nor empty.
        // isMyClaimForm depends only on doctorId being null, so under currentType 8 it stays false
        // even though doctorSmall is then null.
        return ClaimFormFull.builder()
                .id(claimFormFullDTO.id)
                .status(claimFormFullDTO.status != null ? claimFormFullDTO.status : ClaimStatus.TEMPLATE)
                .claimDate(claimFormFullDTO.claimDate)
                .customer(customer)
                .isBeneficiary(claimFormFullDTO.myBeneficiary)
                .showLabAddButton(claimFormFullDTO.showLabAddButton)
                .sickNote(claimFormFullDTO.sickNote)
                .signature(claimFormFullDTO.signature)
                .qualification(claimFormFullDTO.qualification)
                .clinicSmall(clinicSmall)
                .customerInsurance(customerInsurance)
                .doctorSmall(doctorSmall)
                .icd10CodeList(claimFormFullDTO.icdCode10List != null ? createList(claimFormFullDTO.icdCode10List) : null)
                .preAuthId(claimFormFullDTO.preAuthId)
                .insuranceOthers(claimFormFullDTO.insuranceOthers)
                .dateWasFirstDiagnosis(claimFormFullDTO.dateWasFirstDiagnosis)
                .detailsPreviousTreatment(claimFormFullDTO.detailsPreviousTreatment)
                .causeOfIllness(claimFormFullDTO.causeOfIllness)
                .sicknessCondition(claimFormFullDTO.sicknessCondition != null ? claimFormFullDTO.sicknessCondition : SicknessCondition.RECURRENT)
                .natureOfGivenRecommendation(claimFormFullDTO.natureOfGivenRecommendation)
                .sicknessNameOfConsultant(claimFormFullDTO.sicknessNameOfConsultant)
                .sicknessSpeciality(claimFormFullDTO.sicknessSpeciality)
                .natureOfInjuries(claimFormFullDTO.natureOfInjuries)
                .dateOfAccident(claimFormFullDTO.dateOfAccident)
                .sicknessAmount(claimFormFullDTO.amount)
                .showLabRequest(claimFormFullDTO.showLabRequest)
                .showTreatment(claimFormFullDTO.showTreatment)
                .isSickNoteAllowed(claimFormFullDTO.isSickNoteAllowed)
                .isPrescriptionAdded(claimFormFullDTO.is_prescription_added)
                .invoiceCurrency(claimFormFullDTO.invoiceCurrency)
                .noChargeConsultation(claimFormFullDTO.noChargeConsultation)
                .claimType(claimFormFullDTO.claimType)
                .noOfDays(claimFormFullDTO.noOfDays)
                .claimAmount(claimFormFullDTO.claimAmount)
                .claimProcedureICD10Code(TextUtils.isEmpty(claimFormFullDTO.consultationIcd10Code) ? null : Procedure.builder()
                        .claimICD10Code(claimFormFullDTO.consultationIcd10Code)
                        .claimICD10Description(claimFormFullDTO.consultationIcd10Description)
                        .build())
                .isVerified(claimFormFullDTO.isVerified == 1)
                .isDentist(claimFormFullDTO.isDentist)
                .isOnline(claimFormFullDTO.isOnline)
                .feeses(claimFormFullDTO.transactionData)
                .payStatus(claimFormFullDTO.paymentStatus)
                .showInfoIcon(claimFormFullDTO.showInfoIcon)
                .insurancePaymentStatus(claimFormFullDTO.insurancePaymentStatus)
                .appealStatus(claimFormFullDTO.appealStatus)
                .assessmentId(claimFormFullDTO.assessmentId)
                .showAppealButton(claimFormFullDTO.showAppealButton)
                .appealStatusColor(TextUtils.isEmpty(claimFormFullDTO.appealStatusColor) ? "#000000" : claimFormFullDTO.appealStatusColor)
                .paymentStatusColor(TextUtils.isEmpty(claimFormFullDTO.paymentStatusColor) ? "#000000" : claimFormFullDTO.paymentStatusColor)
                .invoiceReference(claimFormFullDTO.invoiceReference)
                .declinedText(claimFormFullDTO.declinedText)
                .declinedReason(claimFormFullDTO.declinedReason)
                .entityId(claimFormFullDTO.eventid)
                .documents(claimFormFullDTO.documents)
                .isMyClaimForm(claimFormFullDTO.doctorId == null)
                .ISCD10Code(claimFormFullDTO.assessmentStatus != null ? claimFormFullDTO.assessmentStatus : "Unassessed")
                .build();
    };

    /**
     * Maps codes one to one, keeping list order; an empty input gives an empty list. MAP passes a
     * null list on as null and never calls this with null.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> icd10CodeDTOList) {
        List<ICD10Code> icd10CodeList = new ArrayList<>();

        for (ICD10CodeDTO codeDTO : icd10CodeDTOList) {
            ICD10Code icd10Code = ICD10Code.builder()
                    .icd10Code(codeDTO.getCode())
                    .icd10CodeDescription(codeDTO.getCodeDescription())
                    .build();

            icd10CodeList.add(icd10Code);
        }

        return icd10CodeList;
    }

    public Integer getShowLabAddButton() {
        return showLabAddButton;
    }

    public void setShowLabAddButton(Integer showLabAddButton) {
        this.showLabAddButton = showLabAddButton;
    }

}
