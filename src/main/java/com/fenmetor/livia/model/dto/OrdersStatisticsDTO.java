/*
 * Holds the counters and flags of a statistics response as Gson fills them from snake_case JSON
 * keys, and hands them out through getters, some paired with setters. Most counters are primitive
 * int, so a key missing from the JSON reads as 0, while the Integer fields stay null unless they
 * carry an initializer. getTotalCountPendingAction is the only derived value, adding the two
 * pending-action counters. The pending pharmacy list reuses PreferredPharmacyListDto, whose own
 * MAP turns each entry into a PreferredItem.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrdersStatisticsDTO extends BaseDTO {

    /**
     * The six order and event counters from here to countEventsPendingAction have getters but no
     * setters, so only deserialization gives them values.
     */
    @Expose
    @SerializedName("count_all_orders")
    private int countAllOrders;

    @Expose
    @SerializedName("count_open_orders")
    private int countOpenOrders;

    @Expose
    @SerializedName("count_orders_pending_action")
    private int countOrdersPendingAction;

    @Expose
    @SerializedName("count_all_events")
    private int countAllEvents;

    @Expose
    @SerializedName("count_active_events")
    private int countActiveEvents;

    @Expose
    @SerializedName("count_events_pending_action")
    private int countEventsPendingAction;

    @Expose
    @SerializedName("new_ratings")
    private int newRatings;

    /**
     * Integer rather than int, so an absent key leaves null here and callers that unbox it need a
     * null check first.
     */
    @Expose
    @SerializedName("is_lab_report_active")
    private Integer isLabReportActive;

    @Expose
    @SerializedName("pending_ratings")
    private int pendingRatings;

    /**
     * Initialized to 0 so an absent key reads as 0 instead of null, since Gson creates the object
     * through the class's no-argument constructor and keeps field initializers.
     */
    @Expose
    @SerializedName("pharmacy_documents_needed")
    private Integer pharmacyDocumentsNeeded = 0;

    @Expose
    @SerializedName("is_ever_ratings_viewed")
    private int isEverRatingsViewed;

    @Expose
    @SerializedName("active_ratings")
    private int activeRatings;

    @SerializedName("profile_views")
    private Integer noOfView = 0;


    /**
     * Integer, so it stays null when count_all_draft_claims is absent rather than defaulting to 0.
     */
    @Expose
    @SerializedName("count_all_draft_claims")
    private Integer claimInDraft;


    @Expose
    @SerializedName("is_qr_action_taken")
    private int is_qr_action_taken;

    @Expose
    @SerializedName("is_user_document_expired")
    private int is_user_document_expired;

    /**
     * Kept as a String, unlike the int is_* flags around it, and passed through its accessors
     * untouched.
     */
    @Expose
    @SerializedName("doctor_clinic_id_document_expired")
    private String doctor_clinic_id_document_expired;


    @Expose
    @SerializedName("is_doctor_clinic_document_expired")
    private int is_doctor_clinic_document_expired;

    /**
     * Has a getter but no setter, so it is only set by deserialization and is 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName("unfilled_companies")
    private int unfilledCompanies;

    /**
     * A JSON boolean; an absent key leaves false, and the getter follows the isX naming used for
     * boolean properties.
     */
    @Expose
    @SerializedName("coupon_status")
    private boolean couponStatus;

    public boolean isCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(boolean couponStatus) {
        this.couponStatus = couponStatus;
    }

    public List<PreferredPharmacyListDto> getPendingPreferredPharmacies() {
        return pendingPreferredPharmacies;
    }

    public void setPendingPreferredPharmacies(List<PreferredPharmacyListDto> pendingPreferredPharmacies) {
        this.pendingPreferredPharmacies = pendingPreferredPharmacies;
    }

    @SerializedName("pending_preferred_pharmacies")
    private List<PreferredPharmacyListDto> pendingPreferredPharmacies;

    @Expose
    @SerializedName("is_online_fees_added")
    private Integer isOnlineFeesAdded;

    @Expose
    @SerializedName("is_insurance_added")
    private Integer isInsuranceAdded;

    @Expose
    @SerializedName("is_thank_you_pending")
    private Integer isThankYouPending;

    /**
     * The tax amount is a BigDecimal so its decimal digits are kept exactly, while the percent
     * beside it is a Double; both stay null when absent.
     */
    @Expose
    @SerializedName("withholding_tax_amount")
    private BigDecimal withholding_tax_amount;

    @Expose
    @SerializedName("withholding_tax_percent")
    private Double withholding_tax_percent;

    /**
     * Reads the is_fund_available key although the field is named isShowDolorSign; its accessors
     * drop the is prefix, and it defaults to 0 when the key is missing.
     */
    @Expose
    @SerializedName("is_fund_available")
    private Integer isShowDolorSign = 0;


    public void setShowDolorSign(Integer showDolorSign) {
        isShowDolorSign = showDolorSign;
    }

    public Integer getShowDolorSign() {
        return isShowDolorSign;
    }

    public BigDecimal getWithholding_tax_amount() {
        return withholding_tax_amount;
    }

    public void setWithholding_tax_amount(BigDecimal withholding_tax_amount) {
        this.withholding_tax_amount = withholding_tax_amount;
    }

    public Double getWithholding_tax_percent() {
        return withholding_tax_percent;
    }

    public void setWithholding_tax_percent(Double withholding_tax_percent) {
        this.withholding_tax_percent = withholding_tax_percent;
    }

    public Integer getIsOnlineFeesAdded() {
        return isOnlineFeesAdded;
    }

    public void setIsOnlineFeesAdded(Integer isOnlineFeesAdded) {
        this.isOnlineFeesAdded = isOnlineFeesAdded;
    }

    public Integer getIsInsuranceAdded() {
        return isInsuranceAdded;
    }

    public void setIsInsuranceAdded(Integer isInsuranceAdded) {
        this.isInsuranceAdded = isInsuranceAdded;
    }

    public Integer getIsThankYouPending() {
        return isThankYouPending;
    }

    public void setIsThankYouPending(Integer isThankYouPending) {
        this.isThankYouPending = isThankYouPending;
    }


    public Integer getClaimInDraft() {
        return claimInDraft;
    }

    public void setClaimInDraft(Integer claimInDraft) {
        this.claimInDraft = claimInDraft;
    }

    public int getCountAllOrders() {
        return countAllOrders;
    }

    public int getCountOpenOrders() {
        return countOpenOrders;
    }

    public int getCountOrdersPendingAction() {
        return countOrdersPendingAction;
    }

    public int getCountAllEvents() {
        return countAllEvents;
    }

    public int getCountActiveEvents() {
        return countActiveEvents;
    }

    public int getCountEventsPendingAction() {
        return countEventsPendingAction;
    }

    public int getNewRatings() {
        return newRatings;
    }

    public void setNewRatings(int newRatings) {
        this.newRatings = newRatings;
    }

    public int getIsEverRatingsViewed() {
        return isEverRatingsViewed;
    }

    public void setIsEverRatingsViewed(int isEverRatingsViewed) {
        this.isEverRatingsViewed = isEverRatingsViewed;
    }

    /**
     * Adds the event and order pending counters, e.g. 3 pending events and 2 pending orders give
     * 5; both are ints, so a missing key counts as 0.
     */
    public int getTotalCountPendingAction() {
        return countEventsPendingAction + countOrdersPendingAction;
    }


    public int getActiveRatings() {
        return activeRatings;
    }

    public void setActiveRatings(int activeRatings) {
        this.activeRatings = activeRatings;
    }

    public int getPendingRatings() {
        return pendingRatings;
    }

    public void setPendingRatings(int pendingRatings) {
        this.pendingRatings = pendingRatings;
    }

    public Integer getIsLabReportActive() {
        return isLabReportActive;
    }

    public void setIsLabReportActive(Integer isLabReportActive) {
        this.isLabReportActive = isLabReportActive;
    }

    public Integer getPharmacyDocumentsNeeded() {
        return pharmacyDocumentsNeeded;
    }

    public void setPharmacyDocumentsNeeded(Integer pharmacyDocumentsNeeded) {
        this.pharmacyDocumentsNeeded = pharmacyDocumentsNeeded;
    }

    public Integer getNoOfView() {
        return noOfView;
    }

    public void setNoOfView(Integer noOfView) {
        this.noOfView = noOfView;
    }

    /**
     * These accessors keep the snake_case spelling of their fields, so a rename here changes the
     * public method names too.
     */
    public int getIs_qr_action_taken() {
        return is_qr_action_taken;
    }

    public void setIs_qr_action_taken(int is_qr_action_taken) {
        this.is_qr_action_taken = is_qr_action_taken;
    }

    public int getIs_user_document_expired() {
        return is_user_document_expired;
    }

    public void setIs_user_document_expired(int is_user_document_expired) {
        this.is_user_document_expired = is_user_document_expired;
    }

    public String getDoctor_clinic_id_document_expired() {
        return doctor_clinic_id_document_expired;
    }

    public void setDoctor_clinic_id_document_expired(String doctor_clinic_id_document_expired) {
        this.doctor_clinic_id_document_expired = doctor_clinic_id_document_expired;
    }

    public int getIs_doctor_clinic_document_expired() {
        return is_doctor_clinic_document_expired;
    }

    public void setIs_doctor_clinic_document_expired(int is_doctor_clinic_document_expired) {
        this.is_doctor_clinic_document_expired = is_doctor_clinic_document_expired;
    }

    public int getUnfilledCompanies() {
        return unfilledCompanies;
    }
}
