/*
 * Holds one claim summary using the server's JSON field names. The static MAP function turns it
 * into the presenter-side ClaimFormSmall. MAP builds the nested patient, clinic, insurance and
 * doctor objects only when their key field is present, and it prepends the server base address to
 * their image paths. It also fills in defaults for a missing status, balance status, assessment
 * status and colors. The ClaimFormDTO constructor works the other way for a local claim: it strips
 * that base address from photo URLs, so the stored paths are the form MAP expects to prefix again.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class ClaimFormSmallDTO extends BaseDTO {

    @SerializedName("id")
    protected Long id ;

    @SerializedName("user_id")
    protected Long patientId ;
    @SerializedName("user_name")
    protected String patientName;

    @SerializedName("user_avatar")
    protected String patientAvatar;



    @SerializedName("user_phone")
    protected String patientPhone;

    @SerializedName("user_date_birth")
    protected Date patientDateBirthday;

    @SerializedName("event_id")
    protected Long eventid;


    @Expose
    @SerializedName("transaction_data")
    protected TransactionData transactionData;
    @SerializedName("is_online")
    protected Integer isOnline;


    @Expose
    @SerializedName("hospital_id")
    protected Long clinicId;

    @Expose
    @SerializedName("hospital_name")
    protected String clinicName;

    @Expose
    @SerializedName("hospital_avatar")
    protected String clinicAvatar;


    @Expose
    @SerializedName("insurance_company_id")
    protected Long insuranceId ;

    @Expose
    @SerializedName("insurance_country_id")
    protected Long insuranceCountryId ;

    @Expose
    @SerializedName("insurance_name")
    protected String insuranceName;

    @Expose
    @SerializedName("insurance_country_name")
    protected String insuranceCountryName;

    @Expose
    @SerializedName("insurance_avatar")
    protected String insuranceAvatar;

    @Expose
    @SerializedName("insurance_number")
    protected String insuranceNumber;

    @Expose
    @SerializedName("max_benefit")
    protected String insuranceMaxSum;


    @Expose
    @SerializedName("balance_status")
    protected InsuranceBalanceStatus mInsuranceBalanceStatus;

    @Expose
    @SerializedName("doctor_id")
    protected Long doctorId ;

    @Expose
    @SerializedName("doctor_name")
    protected String doctorName;

    @Expose
    @SerializedName("doctor_avatar")
    protected String doctorAvatar;

    @Expose
    @SerializedName("doctor_phone")
    protected String doctorPhone;

    @Expose
    @SerializedName("icd10_code_description")
    protected String icd10CodeDescription ;

    @Expose
    @SerializedName("consultation_procedure_code")
    protected String consultationIcd10Code ;

    @Expose
    @SerializedName("consultation_procedure_code_description")
    protected String consultationIcd10Description;

    @Expose
    @SerializedName("consultation_fee")
    protected BigDecimal claimAmount;

    @Expose
    @SerializedName("invoice_currency_code")
    protected String invoiceCurrency ;

    @Expose
    @SerializedName("no_of_days")
    protected String noOfDays ;

    @Expose
    @SerializedName("claim_date")
    protected Date claimDate;

    @Expose
    @SerializedName("status")
    protected ClaimStatus status;

    @Expose
    @SerializedName("beneficiary")
    protected DependentsDTO myBeneficiary;

    @Expose
    @SerializedName("nature_of_given_recommendation")
    protected String natureOfGivenRecommendation ;

    @Expose
    @SerializedName("assessment_status")
    protected String assessmentStatus;

    @Expose
    @SerializedName("claim_type")
    protected String claimType;

    @Expose
    @SerializedName("first_consultation_date")
    protected Date dateWasFirstDiagnosis;

    @SerializedName("insurance_payment_status")
    protected String insurancePaymentStatus;

    @SerializedName("show_info_icon")
    protected String showInfoIcon;

    @SerializedName("payment_status")
    protected String paymentStatus;

    @SerializedName("appeal_status")
    protected String appealStatus;

    @SerializedName("assessment_id")
    protected String assessmentId;

    @SerializedName("show_appeal_button")
    protected Integer showAppealButton;

    @SerializedName("invoice_reference")
    protected String invoiceReference;

@SerializedName("declined_text")
protected String declinedText;

@SerializedName("declined_reason_text")
protected String declinedReason;

@SerializedName("appeal_status_color")
protected String appealStatusColor;

@Expose
@SerializedName("total_amount_full")
protected String amount;

@SerializedName("payment_status_color")
protected String paymentStatusColor;

@Expose
@SerializedName("icd10_list")
protected List<ICD10CodeDTO> icdCode10List;
@Expose
@SerializedName("icd10_code")
protected String icd10Code;
/**
 * Primitive int, so a missing key leaves 0 rather than null.
 */
@SerializedName("no_charge_consultation")
@Expose
protected int noChargeConsultation;

    /**
     * Reads fields directly and returns a new ClaimFormSmall. Each nested object is either fully
     * built from its fields or set to null.
     */
    public static Func1<ClaimFormSmallDTO, ClaimFormSmall> MAP = claimFormDTO -> {
        ClaimFormSmall.ClaimFormSmallBuilder builder = ClaimFormSmall.builder();
        builder.setId(claimFormDTO.id);
        // A claim without a server status becomes TEMPLATE. The ClaimFormDTO constructor sets
        // NOT_SENT, so claims built locally do not take this default.
        builder.setClaimStatus(claimFormDTO.status == null ? ClaimStatus.TEMPLATE : claimFormDTO.status);
        builder.setClaimDate(claimFormDTO.claimDate);
        builder.setDateWasFirstDiagnosis(claimFormDTO.dateWasFirstDiagnosis);
        Customer customerPatient = null;
        // Example: patientId 5 with patientAvatar /p.png gives a Customer whose photo URL is the
        // base address followed by /p.png. With patientId null, the patient is null whatever the
        // other patient fields hold.
        if (claimFormDTO.patientId != null) {
            Customer.CustomerBuilder customBuilder = Customer.builder();
            customBuilder.setId(claimFormDTO.patientId);
            customBuilder.setName(claimFormDTO.patientName);
            customBuilder.setPhotoUrl( "https://admin.app.example"+claimFormDTO.patientAvatar);
            customBuilder.setPhone(claimFormDTO.patientPhone);
            customBuilder.setDateBirthday(claimFormDTO.patientDateBirthday);
            customerPatient = customBuilder.build();
        }
        builder.setPatient(customerPatient);
        // The same beneficiary also goes into the CustomerInsurance below, so both objects carry
        // it.
        builder.setMyBeneficiary(claimFormDTO.myBeneficiary);
        ClinicSmall clinicSmall = null;
        if (claimFormDTO.clinicId != null) {
            ClinicSmall.ClinicSmallBuilder clinicBuilder = ClinicSmall.builder();
            clinicBuilder.setClinicId(claimFormDTO.clinicId);
            clinicBuilder.setClinicName(claimFormDTO.clinicName);
            clinicBuilder.setClinicPhoto( "https://admin.app.example"+claimFormDTO.clinicAvatar);
            clinicSmall = clinicBuilder.build();
        }
        builder.setClinicSmall(clinicSmall);
        CustomerInsurance customerInsurance = null;
        if (claimFormDTO.insuranceName != null) {
            CustomerInsurance.CustomerInsuranceBuilder customerInsuranceBuilder = CustomerInsurance.builder();
            customerInsuranceBuilder.setId(claimFormDTO.insuranceId);
            customerInsuranceBuilder.setCountryId(claimFormDTO.insuranceCountryId);
            customerInsuranceBuilder.setName(claimFormDTO.insuranceName);
            customerInsuranceBuilder.setCountryName(claimFormDTO.insuranceCountryName);
            customerInsuranceBuilder.setMyBeneficiary(claimFormDTO.myBeneficiary);
            customerInsuranceBuilder.setAvatar("https://admin.app.example"+claimFormDTO.insuranceAvatar);
            customerInsuranceBuilder.setNumber(claimFormDTO.insuranceNumber);
            customerInsuranceBuilder.setMaxBenefit(claimFormDTO.insuranceMaxSum);

            // A missing balance status is treated as NEGATIVE.
            customerInsuranceBuilder.setBalanceStatus( claimFormDTO.mInsuranceBalanceStatus == null?InsuranceBalanceStatus.NEGATIVE:claimFormDTO.mInsuranceBalanceStatus);
            customerInsurance = customerInsuranceBuilder.build();
        }


        builder.setCustomerInsurance(customerInsurance);
        DoctorSmall doctorSmall = null;
        // When currentType is 8, no doctor is attached even if doctorId is present.
        if (claimFormDTO.doctorId != null && AppConfig.currentType.intValue() != 8) {
            DoctorSmall.Builder doctorBuilder = DoctorSmall.builder();
            doctorBuilder.setDoctorId(claimFormDTO.doctorId);
            doctorBuilder.setDoctorName(claimFormDTO.doctorName);
            doctorBuilder.setDoctorPhoto( "https://admin.app.example"+claimFormDTO.doctorAvatar);
            doctorBuilder.setPhoneNumber(claimFormDTO.doctorPhone);
            doctorSmall = doctorBuilder.build();
        }

        builder.setDoctorSmall(doctorSmall);
        List icdCode10List = null;
        // createList loops over its argument, so it is called only for a non-null list.
        if(claimFormDTO.icdCode10List != null) {
            icdCode10List = createList(claimFormDTO.icdCode10List);
        }
        builder.setIcd10CodeList(icdCode10List);
        builder.setNatureOfGivenRecommendation(claimFormDTO.natureOfGivenRecommendation);
        builder.setTransactionData(claimFormDTO.transactionData);
        builder.setTotalAmount(claimFormDTO.amount);
        builder.setInsurancePaymentStatus(claimFormDTO.insurancePaymentStatus);
        builder.setShowInfoIcon(claimFormDTO.showInfoIcon);
        builder.setPaymentStatus(claimFormDTO.paymentStatus);
        builder.setAppealStatus(claimFormDTO.appealStatus);
        builder.setAssessmentId(claimFormDTO.assessmentId);
        builder.setShowAppealButton(claimFormDTO.showAppealButton);
        builder.setInvoiceCurrency(claimFormDTO.invoiceCurrency);
        builder.setDeclinedText(claimFormDTO.declinedText);
        builder.setDeclinedReason(claimFormDTO.declinedReason);
        builder.setAppealStatusColor(claimFormDTO.appealStatusColor);
        // This call replaces the value set on the line above, so the builder ends up with the
        // defaulted color: black when the field is null or empty.
        builder.setAppealStatusColor(TextUtils.isEmpty(claimFormDTO.appealStatusColor)?"#000000": claimFormDTO.appealStatusColor);
        builder.setPaymentStatusColor(TextUtils.isEmpty(claimFormDTO.paymentStatusColor)?"#000000": claimFormDTO.paymentStatusColor);
        builder.setNoChargeConsultation(claimFormDTO.noChargeConsultation);
        // This follows doctorId alone and ignores the currentType check above. A claim can
        // therefore be marked as not patient-ordered while having no DoctorSmall.
        builder.setPatientOrderClaim(claimFormDTO.doctorId == null);
        // A null assessment status is shown as the literal Unassessed; an empty string passes
        // through unchanged.
        builder.setAssessmentStatus(claimFormDTO.assessmentStatus == null?"Unassessed":claimFormDTO.assessmentStatus);
        builder.setOnline(claimFormDTO.isOnline);
        builder.setEventId(claimFormDTO.eventid);


        return builder.build();
    };

    /**
     * Copies each code and its description into a new ICD10Code, keeping the input order; an empty
     * input gives an empty list.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> listDto) {
        List<ICD10Code> list = new ArrayList<>();
        for (ICD10CodeDTO dto : listDto) {
            ICD10Code.Builder builder = ICD10Code.builder();
            builder.setCode(dto.getCode());
            builder.setCodeDescription(dto.getCodeDescription());
            list.add(builder.build());
        }
        return list;
    }

    public ClaimFormSmallDTO() {
    }

    public Long getId() {
        return id;
    }

    /**
     * A null argument leaves id null, the same result as the no-argument constructor.
     */
    public ClaimFormSmallDTO(Long id) {
        if (id != null) {
            this.id = id;
        }
    }

    /**
     * id is set to -1 and status to NOT_SENT. The customer, clinic and insurance parts are
     * flattened into the plain fields, each null when its source object is null. Doctor, ICD-10,
     * amount and color fields are not copied, so MAP on this object builds no DoctorSmall and
     * marks the claim as patient-ordered.
     */
    public ClaimFormSmallDTO(ClaimFormDTO claimFormDTO) {
        id = -1L;
        String mainPart = "https://admin.app.example";
        patientId = claimFormDTO.getCustomer() != null ? claimFormDTO.getCustomer().id() : null;
        patientName = claimFormDTO.getCustomer() != null ? claimFormDTO.getCustomer().name() : null;
        // Example: a photo URL made of the base address plus /u/1.png is stored as /u/1.png, so a
        // later MAP rebuilds the same URL. An empty URL is stored as null.
        patientAvatar = claimFormDTO.getCustomer() != null  && !TextUtils.isEmpty(claimFormDTO.getCustomer().photoUrl()) ? claimFormDTO.getCustomer().photoUrl().replace(mainPart, "") : null;

        eventid = claimFormDTO.getEventId();
        transactionData = claimFormDTO.getFees();

        isOnline = claimFormDTO.getIsOnline();
        // Each clinic field is guarded separately, so a missing ClinicSmall leaves all three
        // clinic fields null, and a null clinicId stops MAP from building a clinic.
        clinicId = claimFormDTO.getClinicSmall() != null ? claimFormDTO.getClinicSmall().clinicId() : null;
        clinicName = claimFormDTO.getClinicSmall() != null ? claimFormDTO.getClinicSmall().clinicName() : null;
        clinicAvatar = claimFormDTO.getClinicSmall() != null && !TextUtils.isEmpty(claimFormDTO.getClinicSmall().clinicPhoto()) ? claimFormDTO.getClinicSmall().clinicPhoto().replace(mainPart, "") : null;
        insuranceId = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().id() : null;
        insuranceCountryId = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().countryId() : null;
        // insuranceName decides in MAP whether insurance is rebuilt, so a CustomerInsurance with a
        // null name loses its other fields on the round trip.
        insuranceName = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().name() : null;

        insuranceCountryName = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().countryName() : null;
        insuranceAvatar = claimFormDTO.getCustomerInsurance() != null && !TextUtils.isEmpty(claimFormDTO.getCustomerInsurance().avatar()) ? claimFormDTO.getCustomerInsurance().avatar().replace(mainPart, "") : null;
        insuranceNumber = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().number() : null;
        insuranceMaxSum = claimFormDTO.getCustomerInsurance() != null ? claimFormDTO.getCustomerInsurance().maxBenefit() : null;

        claimDate = claimFormDTO.getDateOfClaim();
        status = ClaimStatus.NOT_SENT;
        myBeneficiary = claimFormDTO.getBeneficiary();
        natureOfGivenRecommendation = claimFormDTO.getNatureOfGivenRecommendation();
        dateWasFirstDiagnosis = claimFormDTO.getDateWasFirstDiagnosis();
    }
}
