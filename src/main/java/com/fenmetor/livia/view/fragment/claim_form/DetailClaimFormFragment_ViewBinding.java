/*
 * Wires a claim-detail fragment to its inflated layout: the constructor looks up each view it
 * needs by resource id under a given root, stores it in a field of the fragment, and attaches
 * click handlers that forward to fragment methods. Views that get a handler are also kept in this
 * object's own fields, so unbind can later detach those handlers. The fragment's view fields are
 * valid only between construction and unbind, which nulls them all and may run just once.
 * Construction must follow inflation, because every lookup except one fails hard when its id is
 * absent.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

/**
 * Links one fragment instance to one view hierarchy; each inflation needs a new instance, because
 * unbind leaves this one unusable.
 */
public class DetailClaimFormFragment_ViewBinding implements Unbinder {

  /**
   * The bound fragment, or null once unbind has run; unbind relies on that null to detect a second
   * call.
   */
  private DetailClaimFormFragment target;
  /**
   * This and the following View fields keep the exact views that received click listeners, apart
   * from the fragment's own fields. That lets unbind clear the listeners after it has already
   * nulled the fragment's references. Each field is set once in the constructor and nulled in
   * unbind.
   */
  private View sickNoteButton;
  private View dateFirstDiagnosisView;
  private View dateOfAccidentView;
  private View getDataFromClaimsHistoryButton;
  private View saveClaimButton;
  private View sendToInsuranceButton;
  private View listOfTreatmentsButton;
  private View labRequestButton;
  private View payoutButton;
  private View requestAppealButton;
  private View verifyClaimButton;
  private View paymentStatusValueView;
  private View updateIconView;
  private View dateOfClaimView;

  /**
   * Binds in source order. Utils.findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is not found under source, and castView throws when the found
   * view is not of the expected class. So a layout missing any required id stops construction, and
   * the fields assigned before that point stay set on the fragment. The quoted description strings
   * only feed those exception messages.
   */
  public DetailClaimFormFragment_ViewBinding(final DetailClaimFormFragment fragment, View source) {
    this.target = fragment;

    // Scratch holder reused for each clickable view. It is assigned inside the castView argument
    // so the uncast View is still available for the listener and the matching tracking field.
    View view;
    // castView only narrows the found view to Button; the same object goes into the fragment field
    // and into sickNoteButton.
    fragment.mBtnAddSickNote =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.btn_add_sick_note, "field 'mBtnAddSickNote' and method 'onClickSickNote'"),
            R.id.btn_add_sick_note, "field 'mBtnAddSickNote'", Button.class);
    sickNoteButton = view;
    // The anonymous listener captures fragment, so while the listener stays on the view, the view
    // keeps the fragment reachable; unbind removes it for that reason. DebouncingOnClickListener
    // calls doClick only for a click it accepts and drops rapid repeat taps until the main thread
    // re-enables clicks.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          // Called by the debouncing base class from its onClick, on the main thread that
          // dispatches view clicks.
          @Override
          public void doClick(View v) {
            fragment.onClickSickNote();
          }
        });

    // Plain lookups like this one check presence and type in one call and install no listener; the
    // field keeps its value until unbind nulls it.
    fragment.mTVDateOfClaim =
        Utils.findRequiredViewAsType(source, R.id.tv_date_of_claim, "field 'mTVDateOfClaim'", TextView.class);

    fragment.tvLableNature =
        Utils.findRequiredViewAsType(source, R.id.tv_lable_nature, "field 'tvLableNature'", TextView.class);

    // Bound as a bare View with no type check, so any widget with this id satisfies it.
    fragment.mRootDiagnosisHistory =
        Utils.findRequiredView(source, R.id.v_claim_diagnosis_history, "field 'mRootDiagnosisHistory'");

    // This date TextView is also a tap target: a tap calls redactDateWasFirstDiagnosis, and
    // nothing here opens an editor itself.
    fragment.mDateWasFirstDiagnosis =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis' and method 'redactDateWasFirstDiagnosis'"),
            R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis'", TextView.class);

    // Recorded only after castView succeeds, so a wrong widget type throws before the tracking
    // field or listener is set.
    dateFirstDiagnosisView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.redactDateWasFirstDiagnosis();
          }
        });

    // InputLayout is a project widget; the call fails if the view under this id is of another
    // class.
    fragment.mDetailsPreviousTreatment =
        Utils.findRequiredViewAsType(
            source, R.id.et_details_previous_treatment, "field 'mDetailsPreviousTreatment'", InputLayout.class);

    fragment.mViewSicknessHint =
        Utils.findRequiredView(source, R.id.tv_sickness_hint, "field 'mViewSicknessHint'");

    fragment.mIVArrowSickness =
        Utils.findRequiredViewAsType(source, R.id.iv_arrow_sickness, "field 'mIVArrowSickness'", ImageView.class);

    // Section container bound as a bare View; showing or hiding it is left to the fragment.
    fragment.mViewSickness = Utils.findRequiredView(source, R.id.ll_sickness, "field 'mViewSickness'");

    fragment.mCauseOfIllness =
        Utils.findRequiredViewAsType(source, R.id.et_cause_of_illness, "field 'mCauseOfIllness'", InputLayout.class);

    fragment.mNatureOfGivenRecommendation =
        Utils.findRequiredViewAsType(
            source, R.id.et_nature_of_given_recommendation, "field 'mNatureOfGivenRecommendation'", InputLayout.class);

    // The declared type here is AppCompatCheckedTextView, not a check box. Changing the layout's
    // widget class means changing this class argument and the fragment field together.
    fragment.mACCBRequireReferralToSpecialist =
        Utils.findRequiredViewAsType(
            source, R.id.accbtv_require_referral_to_specialist, "field 'mACCBRequireReferralToSpecialist'", AppCompatCheckedTextView.class);

    fragment.mVRequireReferralToSpecialistData =
        Utils.findRequiredView(source, R.id.ll_require_referral_to_specialist, "field 'mVRequireReferralToSpecialistData'");

    fragment.mNameOfConsultant =
        Utils.findRequiredViewAsType(source, R.id.et_name_of_consultant, "field 'mNameOfConsultant'", InputLayout.class);

    // The type argument must match the fragment field's declared type or the assignment would not
    // compile; the runtime check then guards the layout side.
    fragment.mNoCharge = Utils.findRequiredViewAsType(source, R.id.cb_no_charge, "field 'mNoCharge'", AppCompatCheckBox.class);

    fragment.mViewAccidentHint =
        Utils.findRequiredView(source, R.id.tv_accident_hint, "field 'mViewAccidentHint'");

    fragment.mIVArrowAccident =
        Utils.findRequiredViewAsType(source, R.id.iv_arrow_accident, "field 'mIVArrowAccident'", ImageView.class);

    fragment.mViewAccident =
        Utils.findRequiredView(source, R.id.ll_accident, "field 'mViewAccident'");

    fragment.mDateOfAccident =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.tv_date_of_accident, "field 'mDateOfAccident' and method 'redactDateOfAccident'"),
            R.id.tv_date_of_accident, "field 'mDateOfAccident'", TextView.class);
    dateOfAccidentView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.redactDateOfAccident();
          }
        });

    fragment.tvDateOfAcciedntLabel =
        Utils.findRequiredViewAsType(source, R.id.tv_date_of_accident_label, "field 'tvDateOfAcciedntLabel'", TextView.class);

    fragment.mNatureOfInjuries =
        Utils.findRequiredViewAsType(source, R.id.et_nature_of_injuries, "field 'mNatureOfInjuries'", InputLayout.class);

    // Only the view is bound; the adapter and layout manager are left for the fragment to set.
    fragment.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_selected_icd_10_code, "field 'mRecyclerView'", RecyclerView.class);

    fragment.mSpecialityResultsCardView =
        Utils.findRequiredViewAsType(source, R.id.cv_specialities, "field 'mSpecialityResultsCardView'", CardView.class);

    fragment.mProgressLayoutSpecialitySearch =
        Utils.findRequiredViewAsType(source, R.id.pl_search_speciality, "field 'mProgressLayoutSpecialitySearch'", ProgressLayout.class);

    // The two check boxes here are bound separately from their sections; nothing in this class
    // links a check box to the section it may toggle.
    fragment.mACCBSickness = Utils.findRequiredViewAsType(source, R.id.cb_sickness, "field 'mACCBSickness'", AppCompatCheckBox.class);

    fragment.mACCBAccident = Utils.findRequiredViewAsType(source, R.id.cb_accident, "field 'mACCBAccident'", AppCompatCheckBox.class);

    fragment.mTvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'mTvClaimId'", TextView.class);

    fragment.mBlankSpace = Utils.findRequiredView(source, R.id.blank_space, "field 'mBlankSpace'");

    fragment.mTvClaimStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTvClaimStatus'", TextView.class);

    fragment.mTvAssessmentStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_assessment_status, "field 'mTvAssessmentStatus'", TextView.class);

    fragment.mTvClaimAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_claim, "field 'mTvClaimAmount'", TextView.class);

    // Despite its prefix, this field is bound as a RecyclerView, and the layout must hold a
    // RecyclerView under this id.
    fragment.cbNatureOFTreatment =
        Utils.findRequiredViewAsType(source, R.id.cb_nature_of_treatment, "field 'cbNatureOFTreatment'", RecyclerView.class);

    fragment.cardViewPatient =
        Utils.findRequiredViewAsType(source, R.id.cv_patient_info, "field 'cardViewPatient'", CardView.class);

    fragment.tvPatientName =
        Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPatientName'", TextView.class);

    fragment.tvPatientPhone =
        Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPatientPhone'", TextView.class);

    fragment.tvPatientStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvPatientStatus'", TextView.class);

    fragment.ivPatientImage =
        Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'ivPatientImage'", ImageView.class);

    fragment.mTvPatientDateOfBirth =
        Utils.findRequiredViewAsType(source, R.id.tv_date_birth, "field 'mTvPatientDateOfBirth'", TextView.class);

    fragment.vPatientDivider =
        Utils.findRequiredView(source, R.id.v_patient_divider, "field 'vPatientDivider'");

    fragment.mCardViewPatientInsurance =
        Utils.findRequiredViewAsType(source, R.id.cv_patient_insurance_info, "field 'mCardViewPatientInsurance'", CardView.class);

    fragment.mTvPatientInsuranceName =
        Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_name, "field 'mTvPatientInsuranceName'", TextView.class);

    fragment.mTvPatientInsuranceNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_number, "field 'mTvPatientInsuranceNumber'", TextView.class);

    fragment.mTvPatientInsuranceMaxBenefit =
        Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_max_sum, "field 'mTvPatientInsuranceMaxBenefit'", TextView.class);

    fragment.mIvPatientInsurance =
        Utils.findRequiredViewAsType(source, R.id.iv_patient_insurance_company_avatar, "field 'mIvPatientInsurance'", ImageView.class);

    fragment.cardViewClinic =
        Utils.findRequiredViewAsType(source, R.id.cv_clinic_info, "field 'cardViewClinic'", CardView.class);

    fragment.tvClinicName =
        Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_name, "field 'tvClinicName'", TextView.class);

    fragment.tvClinicLabel =
        Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinicLabel'", TextView.class);

    fragment.tvClinicAddress =
        Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_address, "field 'tvClinicAddress'", TextView.class);

    fragment.ivClinicImage =
        Utils.findRequiredViewAsType(source, R.id.iv_clinic_small_avatar, "field 'ivClinicImage'", ImageView.class);

    fragment.vClinicDivider =
        Utils.findRequiredView(source, R.id.v_clinic_divider, "field 'vClinicDivider'");

    // Row containers like this one are bound as RelativeLayout, so swapping the layout element to
    // another ViewGroup type breaks the cast.
    fragment.rlInVoiceRef =
        Utils.findRequiredViewAsType(source, R.id.rl_invoice_ref, "field 'rlInVoiceRef'", RelativeLayout.class);

    fragment.rlPaymentStatus =
        Utils.findRequiredViewAsType(source, R.id.rl_payment_status, "field 'rlPaymentStatus'", RelativeLayout.class);

    fragment.cardViewDoctor =
        Utils.findRequiredViewAsType(source, R.id.cv_doctor_info, "field 'cardViewDoctor'", CardView.class);

    fragment.ivDoctorPhoto =
        Utils.findRequiredViewAsType(source, R.id.ic_doctor_photo, "field 'ivDoctorPhoto'", ImageView.class);

    fragment.tvDoctorName =
        Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);

    fragment.tvDoctorPhone =
        Utils.findRequiredViewAsType(source, R.id.tv_doctor_phone, "field 'tvDoctorPhone'", TextView.class);

    fragment.vDoctorDivider =
        Utils.findRequiredView(source, R.id.v_doctor_divider, "field 'vDoctorDivider'");

    fragment.tvHeading =
        Utils.findRequiredViewAsType(source, R.id.tv_heading_payment, "field 'tvHeading'", TextView.class);

    // The spinner is bound without any item listener; any selection handling is set by the
    // fragment.
    fragment.mSicknessConditionSpinner =
        Utils.findRequiredViewAsType(source, R.id.sp_claim_condition, "field 'mSicknessConditionSpinner'", AppCompatSpinner.class);

    fragment.mILClaimAmount =
        Utils.findRequiredViewAsType(source, R.id.et_claim_amount, "field 'mILClaimAmount'", InputLayout.class);

    fragment.mProceduresLabel =
        Utils.findRequiredViewAsType(source, R.id.procedures_label, "field 'mProceduresLabel'", TextView.class);

    fragment.mProcedureSpinner =
        Utils.findRequiredViewAsType(source, R.id.cb_procedures_icd10_codes, "field 'mProcedureSpinner'", AppCompatSpinner.class);

    fragment.mInputLayoutSpeciality =
        Utils.findRequiredViewAsType(source, R.id.il_speciality, "field 'mInputLayoutSpeciality'", InputLayout.class);

    fragment.etTypeOfClaim =
        Utils.findRequiredViewAsType(source, R.id.et_type_of_claim, "field 'etTypeOfClaim'", InputLayout.class);

    fragment.etNoOfVisit =
        Utils.findRequiredViewAsType(source, R.id.et_no_of_visit, "field 'etNoOfVisit'", InputLayout.class);

    fragment.mSpecialityResultsRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_specialities, "field 'mSpecialityResultsRecyclerView'", RecyclerView.class);

    // The chained assignment stores the same View in both the fragment field and the scratch
    // variable. No castView is used, so the fragment field receives the view as a plain View
    // whatever its widget class.
    fragment.mViewGetDataFromPreviousClaim = view =
        Utils.findRequiredView(source, R.id.btn_get_data_from_claims_history, "field 'mViewGetDataFromPreviousClaim' and method 'getDateFromClaimsHistory'");
    getDataFromClaimsHistoryButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.getDateFromClaimsHistory();
          }
        });

    // Same pattern: a plain View binding plus a debounced listener that calls saveClaim.
    fragment.mViewSaveClaim = view =
        Utils.findRequiredView(source, R.id.btn_save_claim, "field 'mViewSaveClaim' and method 'saveClaim'");
    saveClaimButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.saveClaim();
          }
        });

    // Plain View binding; clicks call sendToInsurance.
    fragment.mViewSendToInsurance = view =
        Utils.findRequiredView(source, R.id.btn_send_to_insurance, "field 'mViewSendToInsurance' and method 'sendToInsurance'");
    sendToInsuranceButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.sendToInsurance();
          }
        });

    // Unlike the three action views just above, this one is cast to Button, so the layout must use
    // a Button or a subclass here.
    fragment.mViewListOfTreatments =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.btn_list_of_treatments, "field 'mViewListOfTreatments' and method 'openListOfTreatments'"),
            R.id.btn_list_of_treatments, "field 'mViewListOfTreatments'", Button.class);
    listOfTreatmentsButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.openListOfTreatments();
          }
        });

    fragment.mLabRequests =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.btn_lab_request, "field 'mLabRequests' and method 'openListOfLabRequest'"),
            R.id.btn_lab_request, "field 'mLabRequests'", Button.class);
    labRequestButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.openListOfLabRequest();
          }
        });

    // Stored in payoutButton for unbind; clicks route to openPayout.
    fragment.mButtonPayout =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.btn_payout, "field 'mButtonPayout' and method 'openPayout'"), R.id.btn_payout, "field 'mButtonPayout'", Button.class);
    payoutButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.openPayout();
          }
        });

    fragment.btnRequestAppeal =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.btn_request_appeal, "field 'btnRequestAppeal' and method 'requestAppeal'"),
            R.id.btn_request_appeal, "field 'btnRequestAppeal'", Button.class);
    requestAppealButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.requestAppeal();
          }
        });

    // Bound as a plain View; clicks route to verifyClaim.
    fragment.mViewVerifyClaim = view =
        Utils.findRequiredView(source, R.id.btn_verify_claim, "field 'mViewVerifyClaim' and method 'verifyClaim'");
    verifyClaimButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.verifyClaim();
          }
        });

    fragment.mViewVerifiedClaimTick =
        Utils.findRequiredView(source, R.id.v_tick_claim_verified, "field 'mViewVerifiedClaimTick'");

    fragment.mTvVerificationStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_claim_verification_status, "field 'mTvVerificationStatus'", TextView.class);

    fragment.mViewRoot =
        Utils.findRequiredView(source, R.id.v_claim_details_root, "field 'mViewRoot'");

    fragment.mNestedScrollViewRoot =
        Utils.findRequiredViewAsType(source, R.id.v_claim_details_nsv_root, "field 'mNestedScrollViewRoot'", NestedScrollView.class);

    fragment.mTvInvoiceRefValue =
        Utils.findRequiredViewAsType(source, R.id.tv_invoice_ref_value, "field 'mTvInvoiceRefValue'", TextView.class);

    fragment.mTvAssessmentIdValue =
        Utils.findRequiredViewAsType(source, R.id.tv_assessment_id_value, "field 'mTvAssessmentIdValue'", TextView.class);

    // A value TextView that also takes taps; the description string names both the field and the
    // method, so a missing id reports both.
    fragment.tvPaymentStatusValue =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.tv_payment_status_value, "field 'tvPaymentStatusValue' and method 'onClickPaymentStatusValue'"),
            R.id.tv_payment_status_value, "field 'tvPaymentStatusValue'", TextView.class);

    // Set after the cast to TextView has passed; a type mismatch would have thrown first and left
    // this tracking field null.
    paymentStatusValueView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onClickPaymentStatusValue();
          }
        });

    fragment.rlAssessmentId =
        Utils.findRequiredViewAsType(source, R.id.rl_assessment_id, "field 'rlAssessmentId'", RelativeLayout.class);

    fragment.tvId =
        Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);

    fragment.tvClaimAmountPayout =
        Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tvClaimAmountPayout'", TextView.class);

    fragment.tvClaimAmountValue =
        Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);

    fragment.tvPlatformFeesText =
        Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_text, "field 'tvPlatformFeesText'", TextView.class);

    fragment.tvPlatformFeesValue =
        Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_value, "field 'tvPlatformFeesValue'", TextView.class);

    fragment.tvPlatformFeesPercent =
        Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_percent, "field 'tvPlatformFeesPercent'", TextView.class);

    fragment.tvTransactionCostText =
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);

    fragment.tvTransactionCostValue =
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);

    fragment.tvTransactionCostPercent =
        Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);

    fragment.tvNetAvailable =
        Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);

    fragment.tvNetAvailableValue =
        Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);

    // From here on, the payout-breakdown rows and values are only looked up; none gets a listener.
    fragment.rlLiviaCOMMISON =
        Utils.findRequiredViewAsType(source, R.id.rl_livia_commision, "field 'rlLiviaCOMMISON'", RelativeLayout.class);

    fragment.tvLiviaCommission =
        Utils.findRequiredViewAsType(source, R.id.tv_livia_commission, "field 'tvLiviaCommission'", TextView.class);

    fragment.tvLiviaCommissionValue =
        Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_value, "field 'tvLiviaCommissionValue'", TextView.class);

    fragment.rlAppealStatus =
        Utils.findRequiredViewAsType(source, R.id.rl_appeal_status, "field 'rlAppealStatus'", RelativeLayout.class);

    fragment.tvAppealStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_appeal_status_value, "field 'tvAppealStatus'", TextView.class);

    // An ImageView acting as a button; castView confirms the class before updateIconView and the
    // listener are set.
    fragment.ivUpdate =
        Utils.castView(
            view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onClickUpdate'"), R.id.iv_update, "field 'ivUpdate'", ImageView.class);

    updateIconView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onClickUpdate();
          }
        });

    fragment.rlWithHoldingCommission =
        Utils.findRequiredViewAsType(source, R.id.rl_withholding_commision, "field 'rlWithHoldingCommission'", RelativeLayout.class);

    fragment.tvWithholdingCommissionValue =
        Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_value, "field 'tvWithholdingCommissionValue'", TextView.class);

    fragment.tvWithholdingCommissionPercent =
        Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_percent, "field 'tvWithholdingCommissionPercent'", TextView.class);

    fragment.tvWithHoldingCommision =
        Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission, "field 'tvWithHoldingCommision'", TextView.class);

    fragment.rlAppealCommission =
        Utils.findRequiredViewAsType(source, R.id.rl_appeal_commision, "field 'rlAppealCommission'", RelativeLayout.class);

    fragment.ivInfo =
        Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);

    fragment.tvAppealCommissionValue =
        Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_value, "field 'tvAppealCommissionValue'", TextView.class);

    fragment.tvAppealCommission =
        Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission, "field 'tvAppealCommission'", TextView.class);

    fragment.tvAppealCommissionPercent =
        Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_percent, "field 'tvAppealCommissionPercent'", TextView.class);

    fragment.rlStandardAppealCommission =
        Utils.findRequiredViewAsType(source, R.id.rl_standard_appeal_commision, "field 'rlStandardAppealCommission'", RelativeLayout.class);

    fragment.tvStandardAppealCommissionValue =
        Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission_value, "field 'tvStandardAppealCommissionValue'", TextView.class);

    fragment.tvStandardAppealCommission =
        Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission, "field 'tvStandardAppealCommission'", TextView.class);

    // The one optional binding: plain findViewById returns null instead of throwing when the id is
    // absent. The fragment must therefore tolerate a null mllPayoutDataHolder with layouts that
    // lack this id.
    fragment.mllPayoutDataHolder = source.findViewById(R.id.ll_payout_data_holder);

    // Bound only for its click handler; no fragment field gets this view, so dateOfClaimView is
    // the only reference used to detach it.
    view = Utils.findRequiredView(source, R.id.ll_date_of_claim, "method 'redactDateOfClaim'");
    dateOfClaimView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.redactDateOfClaim();
          }
        });
  }

  /**
   * Releases the links between the fragment and its views. Call it when the view hierarchy is
   * destroyed, and only once per binding.
   */
  @Override
  public void unbind() {
    DetailClaimFormFragment fragment = this.target;
    // A second call finds target already null and throws, so a double unbind is reported instead
    // of silently repeated.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    // After these assignments, any fragment code that reads these fields without a null check
    // fails with NullPointerException, so such code must not run after unbind.
    fragment.mBtnAddSickNote = null;
    fragment.mTVDateOfClaim = null;
    fragment.tvLableNature = null;
    fragment.mRootDiagnosisHistory = null;
    fragment.mDateWasFirstDiagnosis = null;
    fragment.mDetailsPreviousTreatment = null;
    fragment.mViewSicknessHint = null;
    fragment.mIVArrowSickness = null;
    fragment.mViewSickness = null;
    fragment.mCauseOfIllness = null;
    fragment.mNatureOfGivenRecommendation = null;
    fragment.mACCBRequireReferralToSpecialist = null;
    fragment.mVRequireReferralToSpecialistData = null;
    fragment.mNameOfConsultant = null;
    fragment.mNoCharge = null;
    fragment.mViewAccidentHint = null;
    fragment.mIVArrowAccident = null;
    fragment.mViewAccident = null;
    fragment.mDateOfAccident = null;
    fragment.tvDateOfAcciedntLabel = null;
    fragment.mNatureOfInjuries = null;
    fragment.mRecyclerView = null;
    fragment.mSpecialityResultsCardView = null;
    fragment.mProgressLayoutSpecialitySearch = null;
    fragment.mACCBSickness = null;
    fragment.mACCBAccident = null;
    fragment.mTvClaimId = null;
    fragment.mBlankSpace = null;
    fragment.mTvClaimStatus = null;
    fragment.mTvAssessmentStatus = null;
    fragment.mTvClaimAmount = null;
    fragment.cbNatureOFTreatment = null;
    fragment.cardViewPatient = null;
    fragment.tvPatientName = null;
    fragment.tvPatientPhone = null;
    fragment.tvPatientStatus = null;
    fragment.ivPatientImage = null;
    fragment.mTvPatientDateOfBirth = null;
    fragment.vPatientDivider = null;
    fragment.mCardViewPatientInsurance = null;
    fragment.mTvPatientInsuranceName = null;
    fragment.mTvPatientInsuranceNumber = null;
    fragment.mTvPatientInsuranceMaxBenefit = null;
    fragment.mIvPatientInsurance = null;
    fragment.cardViewClinic = null;
    fragment.tvClinicName = null;
    fragment.tvClinicLabel = null;
    fragment.tvClinicAddress = null;
    fragment.ivClinicImage = null;
    fragment.vClinicDivider = null;
    fragment.rlInVoiceRef = null;
    fragment.rlPaymentStatus = null;
    fragment.cardViewDoctor = null;
    fragment.ivDoctorPhoto = null;
    fragment.tvDoctorName = null;
    fragment.tvDoctorPhone = null;
    fragment.vDoctorDivider = null;
    fragment.tvHeading = null;
    fragment.mSicknessConditionSpinner = null;
    fragment.mILClaimAmount = null;
    fragment.mProceduresLabel = null;
    fragment.mProcedureSpinner = null;
    fragment.mInputLayoutSpeciality = null;
    fragment.etTypeOfClaim = null;
    fragment.etNoOfVisit = null;
    fragment.mSpecialityResultsRecyclerView = null;
    fragment.mViewGetDataFromPreviousClaim = null;
    fragment.mViewSaveClaim = null;
    fragment.mViewSendToInsurance = null;
    fragment.mViewListOfTreatments = null;
    fragment.mLabRequests = null;
    fragment.mButtonPayout = null;
    fragment.btnRequestAppeal = null;
    fragment.mViewVerifyClaim = null;
    fragment.mViewVerifiedClaimTick = null;
    fragment.mTvVerificationStatus = null;
    fragment.mViewRoot = null;
    fragment.mNestedScrollViewRoot = null;
    fragment.mTvInvoiceRefValue = null;
    fragment.mTvAssessmentIdValue = null;
    fragment.tvPaymentStatusValue = null;
    fragment.rlAssessmentId = null;
    fragment.tvId = null;
    fragment.tvClaimAmountPayout = null;
    fragment.tvClaimAmountValue = null;
    fragment.tvPlatformFeesText = null;
    fragment.tvPlatformFeesValue = null;
    fragment.tvPlatformFeesPercent = null;
    fragment.tvTransactionCostText = null;
    fragment.tvTransactionCostValue = null;
    fragment.tvTransactionCostPercent = null;
    fragment.tvNetAvailable = null;
    fragment.tvNetAvailableValue = null;
    fragment.rlLiviaCOMMISON = null;
    fragment.tvLiviaCommission = null;
    fragment.tvLiviaCommissionValue = null;
    fragment.rlAppealStatus = null;
    fragment.tvAppealStatus = null;
    fragment.ivUpdate = null;
    fragment.rlWithHoldingCommission = null;
    fragment.tvWithholdingCommissionValue = null;
    fragment.tvWithholdingCommissionPercent = null;
    fragment.tvWithHoldingCommision = null;
    fragment.rlAppealCommission = null;
    fragment.ivInfo = null;
    fragment.tvAppealCommissionValue = null;
    fragment.tvAppealCommission = null;
    fragment.tvAppealCommissionPercent = null;
    fragment.rlStandardAppealCommission = null;
    fragment.tvStandardAppealCommissionValue = null;
    fragment.tvStandardAppealCommission = null;
    // Nulled even though it may already be null from its optional lookup.
    fragment.mllPayoutDataHolder = null;

    // Listeners are removed through the tracking fields, because the fragment fields above are
    // already null. Removing them drops the anonymous listeners and their captured fragment
    // reference, and stops a late tap from calling into an unbound fragment.
    sickNoteButton.setOnClickListener(null);
    sickNoteButton = null;
    dateFirstDiagnosisView.setOnClickListener(null);
    dateFirstDiagnosisView = null;
    dateOfAccidentView.setOnClickListener(null);
    dateOfAccidentView = null;
    getDataFromClaimsHistoryButton.setOnClickListener(null);
    getDataFromClaimsHistoryButton = null;
    saveClaimButton.setOnClickListener(null);
    saveClaimButton = null;
    sendToInsuranceButton.setOnClickListener(null);
    sendToInsuranceButton = null;
    listOfTreatmentsButton.setOnClickListener(null);
    listOfTreatmentsButton = null;
    labRequestButton.setOnClickListener(null);
    labRequestButton = null;
    payoutButton.setOnClickListener(null);
    payoutButton = null;
    requestAppealButton.setOnClickListener(null);
    requestAppealButton = null;
    verifyClaimButton.setOnClickListener(null);
    verifyClaimButton = null;
    paymentStatusValueView.setOnClickListener(null);
    paymentStatusValueView = null;
    updateIconView.setOnClickListener(null);
    updateIconView = null;
    // The last tracked view; after this, the binding holds no view or fragment references.
    dateOfClaimView.setOnClickListener(null);
    dateOfClaimView = null;
  }
}
