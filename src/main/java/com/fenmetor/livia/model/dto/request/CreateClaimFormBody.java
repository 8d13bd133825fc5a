/*
 * Turns a claim form into the JSON body that creates it, from either of two sources: the editable
 * ClaimFormDTO or a full ClaimFormFull record. Both constructors copy the same medical and
 * accident fields, and both flatten the ICD-10 list into one comma-joined string through
 * convertListToString. Nested objects that are null yield null ids rather than exceptions. Only
 * the DTO path handles the principal phone, the beneficiary and the event id. Only the full-record
 * path fills the number of days.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CreateClaimFormBody {

    /**
     * The first constructor keeps this default when the DTO gives no beneficiary. The second
     * constructor always keeps it.
     */
    @Expose
    @SerializedName("beneficiary")
    private String beneficiary = "707070";

    @SerializedName("user_id")
    protected Long patientId;

    @Expose
    @SerializedName("hospital_id")
    protected Long clinicId;

    @Expose
    @SerializedName("insurance_company_id")
    protected Long insuranceCompanyId;

    @Expose
    @SerializedName("insurance_number")
    protected String insuranceNumber;

    /**
     * Holds the code of every list entry joined by commas, not a single code.
     */
    @Expose
    @SerializedName("primary_diagnosis_icd10_code")
    private String icd10Code;

    @Expose
    @SerializedName("primary_diagnosis_icd10_code_list")
    private String icd10CodeList;

    /**
     * The phone number and entity id below are filled only when the first constructor sees this
     * flag as true. Otherwise both stay null.
     */
    @Expose
    @SerializedName("principle_phone_used")
    private boolean usePrincipleNumber;

    @Expose
    @SerializedName("phone_number")
    private String usePrinciplePhoneNumber;

    @Expose
    @SerializedName("entity_id")
    private String entityId;

    @Expose
    @SerializedName("claim_date")
    private Date dateOfClaim;

    @Expose
    @SerializedName("no_charge_consultation")
    private int noChargeConsultation;

    @SerializedName("event_id")
    protected Long eventId;

    @Expose
    @SerializedName("insurance_others")
    private String insuranceOthers;

    @Expose
    @SerializedName("first_consultation_date")
    private Date dateWasFirstDiagnosis;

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
    @SerializedName("nature_of_given_recommendation")
    private String natureOfGivenRecommendation;

    @Expose
    @SerializedName("sickness_speciality")
    private String sicknessSpeciality;

    @Expose
    @SerializedName("sickness_name_of_consultant")
    private String sicknessNameOfConsultant;

    @Expose
    @SerializedName("nature_of_injuries")
    private String natureOfInjuries;

    @Expose
    @SerializedName("date_of_accident")
    private Date dateOfAccident;

    @Expose
    @SerializedName("consultation_fee")
    private BigDecimal claimAmount;

    @Expose
    @SerializedName("consultation_procedure_code")
    private String consultationIcd10Code;

    /**
     * Only the second constructor sets this field, so a body built from the DTO sends 0.
     */
    @Expose
    @SerializedName("no_of_days")
    private int noOfDays;

    /**
     * The customer, clinic and insurance objects may each be null. Each ternary then sends a null
     * id or number instead of throwing.
     */
    public CreateClaimFormBody(ClaimFormDTO dto) {
        this.patientId = dto.getCustomer() != null ? dto.getCustomer().id() : null;
        this.clinicId = dto.getClinicSmall() != null ? dto.getClinicSmall().clinicId() : null;
        this.insuranceCompanyId = dto.getCustomerInsurance() != null ? dto.getCustomerInsurance().id() : null;
        this.insuranceNumber = dto.getCustomerInsurance() != null ? dto.getCustomerInsurance().number() : null;
        this.icd10Code =  dto.getIcd10CodeList() != null ? convertListToString(dto.getIcd10CodeList()) : null;
        this.usePrincipleNumber = dto.getUsePriciPleNumber();
        // Phone and entity id are copied only when the principal number is used, so an unset flag
        // sends neither value.
        if (dto.getUsePriciPleNumber()) {
            this.usePrinciplePhoneNumber = dto.getPhone();
            this.entityId = dto.getEntityId();
        }
        // Overwrites the default beneficiary only when the DTO actually supplies one.
        if(dto.getBeneficary()!=null) {
            this.beneficiary = dto.getBeneficary();
        }
        this.dateOfClaim = dto.getDateOfClaim();
        this.noChargeConsultation = dto.getNoChargeConsultation();
        // A null event id leaves eventId null, which is the same result a plain copy would give.
        if(dto.getEventId()!=null){
            this.eventId = dto.getEventId();
        }
        this.insuranceOthers = dto.getInsuranceOthers();
        this.dateWasFirstDiagnosis = dto.getDateWasFirstDiagnosis();
        this.detailsPreviousTreatment = dto.getDetailsPreviousTreatment();
        this.causeOfIllness = dto.getCauseOfIllness();
        this.sicknessCondition = dto.getSicknessCondition();
        this.natureOfGivenRecommendation = dto.getNatureOfGivenRecommendation();
        this.sicknessSpeciality = dto.getSicknessSpeciality();
        this.sicknessNameOfConsultant = dto.getSicknessNameOfConsultant();
        this.natureOfInjuries = dto.getNatureOfInjuries();
        this.dateOfAccident = dto.getDateOfAccident();
        this.claimAmount = dto.getClaimAmount();
        // The procedure code is optional. Without it, consultation_procedure_code stays null.
        this.consultationIcd10Code = dto.getClaimProcedureICD10Code() != null
                ? dto.getClaimProcedureICD10Code().code()
                : null;
    }

    /**
     * Joins each entry's code with commas: entries with codes x, y and z give "x,y,z", and a
     * single entry gives its code with no comma. An empty list leaves the result empty. Every
     * entry must be non-null, because code() is called on each one.
     */
    private String convertListToString(List<ICD10Code> list){
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                result = list.get(i).code();
            }else{
                result+= "," + list.get(i).code();
            }
        }
        return result;
    }

    /**
     * Builds the body from a full claim record. Unlike the DTO constructor, it never sets the
     * principal-phone fields, the beneficiary or the event id, but it does fill noOfDays.
     */
    public CreateClaimFormBody(ClaimFormFull full) {
        this.patientId = full.patient()!= null ? full.patient().id() : null;
        this.clinicId = full.clinicSmall() != null ? full.clinicSmall().clinicId() : null;
        this.insuranceCompanyId = full.customerInsurance() != null ? full.customerInsurance().id() : null;
        this.insuranceNumber = full.customerInsurance() != null ? full.customerInsurance().number() : null;
        this.icd10Code =  full.icd10CodeList() != null ? convertListToString(full.icd10CodeList()) : null;
        this.dateOfClaim = full.claimDate();
        // A null no-charge value is sent as 0.
        if(full.noChargeConsultation()!=null) {
            this.noChargeConsultation = full.noChargeConsultation();
        }else{
            this.noChargeConsultation = 0;
        }
        // noOfDays must be present and numeric. Null throws NullPointerException, and text such as
        // "3 days" throws NumberFormatException, so the whole constructor fails.
        this.noOfDays = Integer.parseInt(Objects.requireNonNull(full.noOfDays()));
        this.insuranceOthers = full.insuranceOthers();
        this.dateWasFirstDiagnosis = full.dateWasFirstDiagnosis();
        this.detailsPreviousTreatment = full.detailsPreviousTreatment();
        this.causeOfIllness = full.causeOfIllness();
        this.sicknessCondition = full.sicknessCondition();
        this.natureOfGivenRecommendation = full.natureOfGivenRecommendation();
        this.sicknessSpeciality = full.sicknessSpeciality();
        this.sicknessNameOfConsultant = full.sicknessNameOfConsultant();
        this.natureOfInjuries = full.natureOfInjuries();
        this.dateOfAccident = full.dateOfAccident();
        this.claimAmount = full.claimAmount();
        // As in the first constructor, a missing procedure code sends null.
        this.consultationIcd10Code = full.claimProcedureCode() != null
                ? full.claimProcedureCode().code()
                : null;
    }
}
