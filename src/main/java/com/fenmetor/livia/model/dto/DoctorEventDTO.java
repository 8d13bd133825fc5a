/*
 * Holds one doctor event record as Gson fills it from JSON by the serialized names, and turns it
 * into the presenter's DoctorEvent through the static MAP function. Gson sets the fields. The
 * getters and setters read and write them with no conversion. MAP reads the fields directly and
 * replaces three null enums with defaults. It also adds a fixed host prefix to four image paths
 * and writes the meeting data back out as JSON text. The meeting data, dates and money values are
 * passed through otherwise as stored.
 */
package com.fenmetor.livia.model.dto;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.math.BigDecimal;
import java.util.Date;

import rx.functions.Func1;

public class DoctorEventDTO extends AppointmentDetailDto {

    @Expose
    @SerializedName("from_hospital_portal")
    private Integer from_hospital_portal;

    @Expose
    @SerializedName("id")
    public Long id;

    /**
     * If the JSON lacks this key, or its value matches no DoctorEventType constant, Gson leaves
     * the field null; MAP then substitutes DoctorEventType.EVENT, but getEventType still returns
     * null.
     */
    @Expose
    @SerializedName("event_type")
    private DoctorEventType eventType;

    /**
     * A null status here becomes DoctorEventTypeStatus.FREE in MAP only; getTypeStatus returns the
     * raw value.
     */
    @Expose
    @SerializedName("status")
    private DoctorEventTypeStatus typeStatus;

    /**
     * Stays null when order_status_id is missing or unrecognised, and MAP passes it on as null
     * with no default.
     */
    @Expose
    @SerializedName("order_status_id")
    private OrderStatusType mOrderItemStatus;

    @Expose
    @SerializedName("enable_initiate_payment")
    public Integer enableInitiatePayment;

    @Expose
    @SerializedName("user_pay_data")
    protected PaymentsDataDTO paymentsDataDTO;

    /**
     * Writes a field declared further down; the front and back photo id paths are raw here and get
     * the host prefix only in MAP.
     */
    public void setPhoto_id_number_frontend(String photo_id_number_frontend) {
        this.photo_id_number_frontend = photo_id_number_frontend;
    }

    public void setPhoto_id_number_backend(String photo_id_number_backend) {
        this.photo_id_number_backend = photo_id_number_backend;
    }

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("insurance_company_name")
    private String insurance_company_name;

    @Expose
    @SerializedName("mpesa_image")
    private String mpesa_image;

    @Expose
    @SerializedName("insurance_company_image")
    private String insurance_company_image;
    @Expose
    @SerializedName("pay_type")
    private String pay_type;

    @Expose
    @SerializedName("is_reported")
    private String isReported;

    @Expose
    @SerializedName("call_finished")
    private String callFinished;

    @Expose
    @SerializedName("is_ring_needed")
    private String isRingNeeded;

    public String getIsRingNeeded() {
        return isRingNeeded;
    }

    public String getCallFinished() {
        return callFinished;
    }

    /**
     * Integer flag copied by MAP as-is; an absent key leaves it null.
     */
    @Expose
    @SerializedName("claim_or_rx_done")
    private Integer claim_or_rx_done;

    @Expose
    @SerializedName("claim_allowed_inclinic")
    private Integer claimAllowedInclinic;

    /**
     * Primitive int, so an absent is_online key leaves 0 rather than null, unlike the Integer
     * flags around it.
     */
    @Expose
    @SerializedName("is_online")
    private int isOnline;

    public String getIsReported() {
        return isReported;
    }

    public void setRepayAllowed(String repayAllowed) {
        this.repayAllowed = repayAllowed;
    }

    public String getPhoto_id_number_backend() {
        return photo_id_number_backend;
    }

    public String getPhoto_id_number_frontend() {
        return photo_id_number_frontend;
    }

    public void setIsReported(String isReported) {
        this.isReported = isReported;
    }

    @Expose
    @SerializedName("hospital_name")
    private String clinicName;

    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;

    @Expose
    @SerializedName("hospital_address")
    private String clinicAddress;

    @Expose
    @SerializedName("user_id")
    private Long userId;

    /**
     * Kept as a Date; MAP routes it through getFormatedDate, which returns the same instance.
     */
    @Expose
    @SerializedName("from_date")
    private Date fromDate;

    @Expose
    @SerializedName("pending_rating")
    public Integer pendingRating;

    @Expose
    @SerializedName("pending_rating_red_dot")
    public Integer pendingRatingRedDot;

    @Expose
    @SerializedName("remove_on_tap_only")
    public Integer removeOnTapOnly;

    @Expose
    @SerializedName("is_favourite")
    public Integer isFavourite;

    @Expose
    @SerializedName("transaction_data")
    private TransactionData transactionData;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_avatar")
    private String userAvatar;

    @Expose
    @SerializedName("user_phone")
    private String userPhone;

    @Expose
    @SerializedName("user_dob")
    private Date userDob;

    @Expose
    @SerializedName("doctor_note_on_appointment")
    private String docNotesOnAppointment;
    @Expose
    @SerializedName("qualification")
    private String qualification;
    @Expose
    @SerializedName("sick_note")
    private String sickNote;
    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("to_date")
    private Date toDate;

    /**
     * Start and end times are Integers held apart from the dates; MAP copies them unchanged.
     */
    @Expose
    @SerializedName("from_time")
    private Integer fromTime;

    @Expose
    @SerializedName("to_time")
    private Integer toTime;

    @Expose
    @SerializedName("reschedule_allowed")
    private Integer reschduleAllowed;

    @Expose
    @SerializedName("report_allowed")
    private String reportAllowed;

    /**
     * The field name is used as it stands by its getter, setter and the builder call in MAP.
     */
    @Expose
    @SerializedName("open_tok_session_key")
    private String openTakSessionKey;

    @Expose
    @SerializedName("open_tok_token")
    private String openTokToken;

    @Expose
    @SerializedName("is_insurance")
    private Integer isInsurance;

    @Expose
    @SerializedName("repay_allowed")
    private String repayAllowed;

    @Expose
    @SerializedName("doctor_note")
    private String doctorNotes;

    public String getRepayAllowed() {
        return repayAllowed;
    }

    /**
     * BigDecimal keeps the amount exact; MAP passes the same object on.
     */
    @Expose
    @SerializedName("transaction_amount")
    private BigDecimal transactionAmount;

    @Expose
    @SerializedName("claim_id")
    private Long Claimid;

    @Expose
    @SerializedName("order_id")
    private Long Orderid;

    @Expose
    @SerializedName("insurance_company")
    private CustomerInsuranceDTO insuranceCompany;

    @Expose
    @SerializedName("photo_id_number_backend")
    private String photo_id_number_backend;

    @Expose
    @SerializedName("photo_id_number_frontend")
    private String photo_id_number_frontend;

    @Expose
    @SerializedName("call_started")
    public Integer callStartted;

    public Integer getClaim_or_rx_done() {
        return claim_or_rx_done;
    }

    public void setClaim_or_rx_done(Integer claim_or_rx_done) {
        this.claim_or_rx_done = claim_or_rx_done;
    }

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Held as the parsed meeting object; MAP stores only its JSON text in the DoctorEvent.
     */
    @Expose
    @SerializedName("chime_meeting_data")
    private JoinMeetingResponse meetingInfo;
    public CustomerInsuranceDTO getInsuranceCompany() {
        return insuranceCompany;
    }
    private static String convertString(JoinMeetingResponse meetingInfo) {
        Gson gson = new Gson();
        return gson.toJson(meetingInfo);
    }
    public void setInsuranceCompany(CustomerInsuranceDTO insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    @Expose
    @SerializedName("beneficiary")
    protected DependentsDTO myBeneficiary;


    /**
     * Public static mapper, usable with RxJava map, that copies every field into a
     * DoctorEvent.Builder and builds once. It can read the private fields because it sits inside
     * this class.
     */
    public static Func1<DoctorEventDTO, DoctorEvent> MAP = new Func1<DoctorEventDTO, DoctorEvent>() {
        @Override
        public DoctorEvent call(DoctorEventDTO eventDTO) {
            DoctorEvent.Builder builder = DoctorEvent.builder();
            builder.setId(eventDTO.id);
            // Null event type and status get defaults here, so the built event always has both
            // even when the JSON omitted them.
            builder.setEventType(eventDTO.eventType != null ? eventDTO.eventType : DoctorEventType.EVENT);
            builder.setEventTypeStatus(eventDTO.typeStatus != null ? eventDTO.typeStatus : DoctorEventTypeStatus.FREE);
            builder.setClinicId(eventDTO.clinicId);
            builder.setClinicName(eventDTO.clinicName);
            // Host prefix joined by plain concatenation to the clinic avatar, user avatar and both
            // photo id paths below.
            String image = "https://admin.clinicportal.example";
            // The meeting object is serialized to a string before it reaches the builder.
            builder.setChime(convertString(eventDTO.meetingInfo));
            builder.setInsuranceCompanyImage(eventDTO.insurance_company_image);
            builder.setInsuranceCompanyName(eventDTO.insurance_company_name);
            builder.setPayType(eventDTO.pay_type);
            builder.setMpesaImage(eventDTO.mpesa_image);
            builder.setOrderStatus(eventDTO.mOrderItemStatus);
            builder.setClinicAddress(eventDTO.clinicAddress);
            // Concatenation example: clinicAvatar "a.png" gives the prefix followed by "a.png"; a
            // null avatar gives the prefix followed by the text "null", because Java string
            // concatenation turns null into that word.
            builder.setClinicAvatar(image+eventDTO.clinicAvatar);
            // Missing clinic editable type falls back to NOT_MY_AND_I_NOT_WORK_IN.
            builder.setClinicEditableType(eventDTO.clinicEditable != null ? eventDTO.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
            builder.setUserId(eventDTO.userId);
            builder.setRemoveOnTapOnly(eventDTO.removeOnTapOnly);
            builder.setPendingRating(eventDTO.pendingRating);
            builder.setPendingRatingRedDot(eventDTO.pendingRatingRedDot);
            builder.setIsFavourite(eventDTO.isFavourite);
            builder.setTransactionData(eventDTO.transactionData);
            builder.setUserName(eventDTO.userName);
            builder.setUserAvatar(image + eventDTO.userAvatar);
            builder.setUserPhone(eventDTO.userPhone);

            builder.setDocNotes(eventDTO.docNotesOnAppointment);

            // Both dates pass through getFormatedDate, which hands back the same Date, so the
            // builder receives the parsed values untouched.
            builder.setFromDate(getFormatedDate(eventDTO.fromDate));
            builder.setToDate(getFormatedDate(eventDTO.toDate));
            builder.setFromTime(eventDTO.fromTime);
            builder.setToTime(eventDTO.toTime);
            builder.setClaimOrRxDone(eventDTO.claim_or_rx_done);
            // isOnline is a primitive, so a missing key reaches the builder as 0, never null.
            builder.setIsOnline(eventDTO.isOnline);
            builder.setFromHospitalPortal(eventDTO.from_hospital_portal);
            builder.setReschduleAllowed(eventDTO.reschduleAllowed);
            builder.setIsRingNeeded(eventDTO.isRingNeeded);
            builder.setIsReported(eventDTO.isReported);
            builder.setCallFinished(eventDTO.callFinished);
            builder.setClaimAllowedInclinic(eventDTO.claimAllowedInclinic);
            builder.setReportAllowed(eventDTO.reportAllowed);
            builder.setOpenTakSessionKey(eventDTO.openTakSessionKey);
            builder.setOpenTokToken(eventDTO.openTokToken);
            builder.setIsInsurened(eventDTO.isInsurance);
            builder.setRepayAllowed(eventDTO.repayAllowed);
            builder.setDoctorNotes(eventDTO.doctorNotes);
            builder.setTransactionAmount(eventDTO.transactionAmount);
            builder.setUserDob(eventDTO.userDob);
            builder.setClaimId(eventDTO.Claimid);
            builder.setOrderId(eventDTO.Orderid);
            builder.setCustomerInsurance(eventDTO.insuranceCompany);
            // Same prefix rule as the avatars; each null photo path turns into the prefix plus
            // "null".
            builder.setUserBackEndImage(image+eventDTO.photo_id_number_backend);
            builder.setUserForntEndImage(image+eventDTO.photo_id_number_frontend);
            builder.setCallStared(eventDTO.callStartted);
            builder.setDescription(eventDTO.description);
            builder.setSickNote(eventDTO.sickNote);
            builder.setQualification(eventDTO.qualification);
            builder.setSignature(eventDTO.signature);
            // The beneficiary object is handed over as parsed; no field of it is read here.
            builder.setMyBeneficiary(eventDTO.myBeneficiary);

            return builder.build();
        }
    };

    // Returns the date unchanged.
    private static Date getFormatedDate(Date date){
        return date;
    }

    /**
     * Returns the parsed amount; null when the JSON omitted transaction_amount.
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setOpenTokToken(String openTokToken) {
        this.openTokToken = openTokToken;
    }

    public void setOpenTakSessionKey(String openTakSessionKey) {
        this.openTakSessionKey = openTakSessionKey;
    }

    public String getReportAllowed() {
        return reportAllowed;
    }

    public void setReportAllowed(String reportAllowed) {
        this.reportAllowed = reportAllowed;
    }

    /**
     * Raw status, without the FREE default that MAP applies.
     */
    public DoctorEventTypeStatus getTypeStatus() {
        return typeStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTypeStatus(DoctorEventTypeStatus typeStatus) {
        this.typeStatus = typeStatus;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    /**
     * Raw avatar path, without the host prefix that MAP adds.
     */
    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getUserDob(){
        return userDob;
    }
    public void setUserDob(Date userDob){
        this.userDob = userDob;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public Integer getFromTime() {
        return fromTime;
    }

    public void setFromTime(Integer fromTime) {
        this.fromTime = fromTime;
    }

    public Integer getToTime() {
        return toTime;
    }

    public void setToTime(Integer toTime) {
        this.toTime = toTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Raw avatar path; only the DoctorEvent built by MAP carries the prefixed form.
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getOpenTakSessionKey() {
        return openTakSessionKey;
    }

    public Integer getIsInsurance() {
        return isInsurance;
    }


    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Returns 0 both for an explicit 0 and for a missing key.
     */
    public int getIsOnline() {
        return isOnline;
    }
    public String getOpenTokToken() {
        return openTokToken;
    }
    public Integer getReschduleAllowed() {
        return reschduleAllowed;
    }

    /**
     * May be null; the EVENT default exists only inside MAP.
     */
    public DoctorEventType getEventType() {
        return eventType;
    }

    public void setEventType(DoctorEventType eventType) {
        this.eventType = eventType;
    }

    public void setIsRingNeeded(String isRingNeeded) {
        this.isRingNeeded = isRingNeeded;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
    public void setReschduleAllowed(Integer reschduleAllowed) {
        this.reschduleAllowed = reschduleAllowed;
    }


    public void setCallFinished(String callFinished) {
        this.callFinished = callFinished;
    }

    public Integer getClaimAllowedInclinic() {
        return claimAllowedInclinic;
    }

    public void setClaimAllowedInclinic(Integer claimAllowedInclinic) {
        this.claimAllowedInclinic = claimAllowedInclinic;
    }

    public void setIsInsurance(Integer isInsurance) {
        this.isInsurance = isInsurance;
    }
    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setClinicEditable(ClinicEditableType clinicEditable) {
        this.clinicEditable = clinicEditable;
    }
    public ClinicEditableType getClinicEditable() {
        return clinicEditable;
    }
}
