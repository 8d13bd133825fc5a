/*
 * Declares the full claim form screen contract, built from eight parents: base, claim info, claim
 * fields, patient-clinic, submit, insurance selection, doctor selection and diagnosis. On top of
 * these it adds calls that toggle layout, visibility and editability, and that show a claim in
 * several forms: small, full, summary, with a title, or with details. Other calls show status,
 * badges and messages, open dialogs, and read back the visit count and the no-charge consultation
 * count. An implementer must supply every method of all eight parents as well as these.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.DiagnosisView;
import com.fenmetor.livia.contract.InsuranceSelectionListener;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

/**
 * showRecommendation, showNatures, showInvalidIcd10CodeError and getNoChargeConsultation are also
 * declared in ClaimOverviewView. The getNoChargeConsultation return types differ (Integer here,
 * int there), so one class cannot implement both interfaces.
 */
public interface ClaimFormFullView extends BaseView, ClaimInfoView, ClaimFieldsView,
        PatientClinicView, ClaimSubmitView, InsuranceSelectionListener, DoctorSelectionView, DiagnosisView {

    void setFlags(boolean isOrder, boolean isUrgent);

    /**
     * Both button states are set in one call, so a caller must pass the current value for a button
     * it does not mean to change.
     */
    void setButtons(boolean review, boolean save);

    /**
     * isVerified is a boxed Boolean, so it may be null, and implementations must handle that case.
     */
    void showClaimStatus(Boolean isVerified, ClaimStatus status);

    void showRecommendation(boolean visible, String recommendation);

    void showNumberOfVisits(String numberOfVisits);

    void showSelectedClaim(ClaimFormSmall claimFormSmall);

    /**
     * type is a plain int with no constants declared here, so its values must match what the
     * implementer expects.
     */
    void openPaymentNumberDialog(String title, int type);

    void showClaimType(String claimType);

    void showClaimFull(ClaimFormFull full);

    /**
     * The count is a boxed Integer, so null can be passed.
     */
    void showCountBadge(Integer noChargeConsultation);

    /**
     * Four of the six parameters are boxed, so showLabRequest, showTreatment, isDentist and isOnline
     * may each arrive as null.
     */
    void setLayout(boolean editable, boolean submitVisible, Integer showLabRequest, Integer showTreatment, Boolean isDentist, Integer isOnline);

    void setSubmitEnabled(boolean enabled);

    void setNumberOfVisitsVisible(boolean visible);

    void setVisible(boolean visible);

    void setClaimAmountVisible(boolean claimAmountVisible);

    void setEditable(boolean editable);

    void showDoctorEvent(DoctorEvent doctorEvent);

    void showPayTypes(List<PayType> types);

    void showNatures(List<NatureOfTreatment> natures);

    /**
     * invoiceReference is passed alongside the form, not inside ClaimFormFull.
     */
    void showFullForm(ClaimFormFull claimFormFull, String invoiceReference);


    void showEmpty();

    /**
     * showAppeal is a boxed Integer rather than a boolean, so null or any number can reach the
     * view.
     */
    void showAppealButton(Integer showAppeal);

    /**
     * This and the next two calls each show a ClaimFormFull with different extra strings: an
     * appeal status, an assessment id, or a status with declined text.
     */
    void showFullClaimTitle(ClaimFormFull claimFormFull,String appealStatus);

    void showFullClaim(ClaimFormFull claimFormFull, String assessmentId);

    void showFullClaimDetails(ClaimFormFull claimFormFull, String status, String declinedText);

    void showHeader(String amount);

    void showClaimFormSmall(ClaimFormSmall claimFormSmall);

    void hideDialog();

    /**
     * Returns Integer, unlike ClaimOverviewView.getNoChargeConsultation, which returns int. A null
     * result here would throw if unboxed.
     */
    Integer getNoChargeConsultation();

    void showClaimSummary(ClaimFormSmall claimFormSmall);

    /**
     * eventId is a boxed Long, so null can be passed.
     */
    void showClaimIdentifier(Long eventId);

    void openEmptyBankAccountDialog();

    void hideAccidentFields();

    /**
     * The visit count is read back as a String, matching the String that showNumberOfVisits takes.
     */
    String getNumberOfVisits();

    void showSentToInsuranceMessage();

    /**
     * Status and assessment status are updated in one call; id is a boxed Long and may be null.
     */
    void updateStatus(ClaimStatus claimStatus, Long id, String assessmentStatus);

    void showInvalidIcd10CodeError();

    void close();
}
