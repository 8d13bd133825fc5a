/*
 * Displays one insurance claim in detail and lets the user edit, verify, submit, appeal and get
 * paid out for it, acting as the ClaimFormFullView for ClaimFormPresenter2. onCreate reads the
 * claim summary, online flag and event id from the arguments. onViewInflated binds the views and
 * builds the adapters, and onViewCreated hands the arguments to the presenter before attaching
 * this view. From then on the presenter drives the screen through the show and set callbacks,
 * while user actions from buttons, spinners, checkboxes and dialogs go back to the presenter. Many
 * visibility rules depend on AppConfig.currentType, the isOnline flag and the status of the
 * presenter's ClaimFormFull.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.contract.FeesView;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.claim_form.contract.ClaimFormFullView;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.ViewExpandAnimator;
import com.fenmetor.livia.utils.events.MessageBus;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ClaimDetailIcd10CodeAdapter;
import com.fenmetor.livia.view.adapter.ConsultationFeeProceduresSpinnerAdapter;
import com.fenmetor.livia.view.adapter.ICD10CodesSearchRecyclerAdapter;
import com.fenmetor.livia.view.adapter.NatureOFTreatmentAdapter;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.adapter.SicknessConditionSpinnerAdapter;
import com.fenmetor.livia.view.adapter.SpecialitySearchRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AddSignatureDialog;
import com.fenmetor.livia.view.dialogs.AppealDialog;
import com.fenmetor.livia.view.dialogs.DeclineMessageDialog;
import com.fenmetor.livia.view.dialogs.NoPrescriptionDialog;
import com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog;
import com.fenmetor.livia.view.dialogs.SickNoteDialog;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

public class DetailClaimFormFragment extends BaseFragment implements ClaimFormFullView {

    /**
     * Event id taken from the arguments; it is 0 rather than null when the caller passed none, and
     * showClaimIdentifier can overwrite it. It is copied into the claim summary before the
     * treatments or lab request screens are opened.
     */
    private Long eventId;

    /**
     * Builds the fragment with its three arguments. A null eventId is stored as 0L, so
     * readArguments always finds the key and eventId ends up 0, not null. isOnline is unboxed by
     * putInt, so callers must pass a non-null value.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimFormSmall, Integer isOnline, Long eventId) {
        Bundle arguments = new Bundle(2);
        arguments.putSerializable("KEY_CLAIM_FORM_SMALL", claimFormSmall);
        arguments.putInt("KEY_IS_ONLINE", isOnline);
        if (eventId != null) {
            arguments.putLong("KEY_EVENT_ID", (long) eventId);
        } else {
            arguments.putLong("KEY_EVENT_ID", 0L);
        }
        DetailClaimFormFragment fragment = new DetailClaimFormFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Accident and sickness section controls. The two checkboxes act as a mutually exclusive pair
     * managed by setSicknessSelected, and each has a hint view and an arrow rotated to show which
     * section is open.
     */
    @BindView(R.id.et_cause_of_illness)
    protected InputLayout mCauseOfIllness;
    @BindView(R.id.cb_accident)
    protected AppCompatCheckBox mACCBAccident;
    @BindView(R.id.tv_accident_hint)
    protected View mViewAccidentHint;
    @BindView(R.id.iv_arrow_accident)
    protected ImageView mIVArrowAccident;
    @BindView(R.id.cb_sickness)
    protected AppCompatCheckBox mACCBSickness;
    @BindView(R.id.tv_sickness_hint)
    protected View mViewSicknessHint;
    @BindView(R.id.iv_arrow_sickness)
    protected ImageView mIVArrowSickness;
    @BindView(R.id.tv_lable_nature)
    protected TextView tvLableNature;
    @BindView(R.id.ll_sickness)
    protected View mViewSickness;
    @BindView(R.id.ll_accident)
    protected View mViewAccident;

    @BindView(R.id.sp_claim_condition)
    AppCompatSpinner mSicknessConditionSpinner;
    @BindView(R.id.et_details_previous_treatment)
    protected InputLayout mDetailsPreviousTreatment;
    @BindView(R.id.et_nature_of_injuries)
    protected InputLayout mNatureOfInjuries;
    @BindView(R.id.et_name_of_consultant)
    protected InputLayout mNameOfConsultant;
    @BindView(R.id.rv_selected_icd_10_code)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.pl_search_speciality)
    protected ProgressLayout mProgressLayoutSpecialitySearch;
    @BindView(R.id.tv_date_was_first_diagnosis)
    protected TextView mDateWasFirstDiagnosis;
    @BindView(R.id.tv_date_of_claim)
    protected TextView mTVDateOfClaim;
    @BindView(R.id.tv_date_of_accident)
    protected TextView mDateOfAccident;
    /**
     * Claim amount field. setClaimAmount, the procedure spinner and the no-charge checkbox all
     * write it, and getAmount reads it back.
     */
    @BindView(R.id.et_claim_amount)
    InputLayout mILClaimAmount;
    /**
     * No-charge checkbox. Its listener in setListeners zeroes the amount when checked and restores
     * the selected procedure fee when unchecked, and getNoChargeConsultation reports it as 1 or 0.
     */
    @BindView(R.id.cb_no_charge)
    protected AppCompatCheckBox mNoCharge;
    @BindView(R.id.tv_claim_verification_status)
    TextView mTvVerificationStatus;
    @BindView(R.id.tv_patient_insurance_company_name)
    TextView mTvPatientInsuranceName;
    @BindView(R.id.tv_patient_insurance_company_number)
    TextView mTvPatientInsuranceNumber;
    @BindView(R.id.tv_patient_insurance_company_max_sum)
    TextView mTvPatientInsuranceMaxBenefit;

    /**
     * Holds the claim being shown (getClaimForm) and the selected ICD-10 codes (icd10Codes). This
     * view reads both directly as well as receiving them through callbacks.
     */
    ClaimFormPresenter2 mPresenter;

    @BindView(R.id.il_speciality)
    InputLayout mInputLayoutSpeciality;
    @BindView(R.id.rv_specialities)
    RecyclerView mSpecialityResultsRecyclerView;
    @BindView(R.id.cv_specialities)
    protected CardView mSpecialityResultsCardView;
    @BindView(R.id.btn_add_sick_note)
    Button mBtnAddSickNote;
    @BindView(R.id.btn_payout)
    Button mButtonPayout;

    /**
     * Text watchers for the speciality and ICD-10 inputs. Their listeners are attached in
     * onViewCreated and cleared in onDestroyView, so they stop calling the presenter once the view
     * is gone.
     */
    StringTextWatcher mSpecialityInputTextWatcher;
    StringTextWatcher mICD10InputTextWatcher;

    @BindView(R.id.v_claim_details_nsv_root)
    NestedScrollView mNestedScrollViewRoot;

    @BindView(R.id.v_claim_details_root)
    View mViewRoot;

    @BindView(R.id.iv_patient_insurance_company_avatar)
    ImageView mIvPatientInsurance;

    @BindView(R.id.v_claim_diagnosis_history)
    protected View mRootDiagnosisHistory;

    @BindView(R.id.btn_save_claim)
    View mViewSaveClaim;

    @BindView(R.id.btn_get_data_from_claims_history)
    View mViewGetDataFromPreviousClaim;

    @BindView(R.id.btn_send_to_insurance)
    View mViewSendToInsurance;

    /**
     * Holds the fee breakdown filled by showFeesBreakdown; setFlags decides whether it is visible.
     */
    @BindView(R.id.ll_payout_data_holder)
    View mllPayoutDataHolder;

    @BindView(R.id.btn_list_of_treatments)
    Button mViewListOfTreatments;

    @BindView(R.id.btn_lab_request)
    Button mLabRequests;

    @BindView(R.id.blank_space)
    View mBlankSpace;

    /**
     * Referral details, shown only while the checked text view below is checked;
     * setReferralToSpecialistRequired keeps the two in step.
     */
    @BindView(R.id.ll_require_referral_to_specialist)
    protected View mVRequireReferralToSpecialistData;

    @BindView(R.id.accbtv_require_referral_to_specialist)
    protected AppCompatCheckedTextView mACCBRequireReferralToSpecialist;

    @BindView(R.id.cv_doctor_info)
    CardView cardViewDoctor;

    @BindView(R.id.iv_clinic_small_avatar)
    ImageView ivClinicImage;

    @BindView(R.id.tv_clinic_small_name)
    TextView tvClinicName;

    @BindView(R.id.cv_clinic_info)
    CardView cardViewClinic;

    @BindView(R.id.tv_clinic_small_address)
    TextView tvClinicAddress;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_doctor_phone)
    TextView tvDoctorPhone;

    @BindView(R.id.tv_clinic)
    TextView tvClinicLabel;

    @BindView(R.id.ic_doctor_photo)
    ImageView ivDoctorPhoto;

    @BindView(R.id.btn_request_appeal)
    Button btnRequestAppeal;

    @BindView(R.id.v_clinic_divider)
    View vClinicDivider;

    @BindView(R.id.v_doctor_divider)
    View vDoctorDivider;

    @BindView(R.id.v_patient_divider)
    View vPatientDivider;

    @BindView(R.id.cb_procedures_icd10_codes)
    AppCompatSpinner mProcedureSpinner;

    @BindView(R.id.procedures_label)
    TextView mProceduresLabel;

    @BindView(R.id.tv_date_of_accident_label)
    TextView tvDateOfAcciedntLabel;

    /**
     * setEditable shows the verified tick and the verify button as opposites, and shows the verify
     * button only when currentType is 8.
     */
    @BindView(R.id.v_tick_claim_verified)
    View mViewVerifiedClaimTick;

    @BindView(R.id.btn_verify_claim)
    View mViewVerifyClaim;

    @BindView(R.id.et_nature_of_given_recommendation)
    protected InputLayout mNatureOfGivenRecommendation;

    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    @BindView(R.id.iv_info)
    ImageView ivInfo;

    @BindView(R.id.et_type_of_claim)
    InputLayout etTypeOfClaim;

    @BindView(R.id.et_no_of_visit)
    InputLayout etNoOfVisit;

    @BindView(R.id.ic_photo)
    ImageView ivPatientImage;

    @BindView(R.id.tv_name)
    TextView tvPatientName;

    @BindView(R.id.tv_phone)
    TextView tvPatientPhone;

    @BindView(R.id.tv_status)
    TextView tvPatientStatus;

    @BindView(R.id.tv_date_birth)
    TextView mTvPatientDateOfBirth;

    @BindView(R.id.cv_patient_info)
    CardView cardViewPatient;

    @BindView(R.id.cv_patient_insurance_info)
    CardView mCardViewPatientInsurance;

    @BindView(R.id.tv_claim_status)
    TextView mTvClaimStatus;

    @BindView(R.id.tv_claim_id)
    TextView mTvClaimId;

    /**
     * Nature-of-treatment list. Its last item is the free-text one, completed by
     * mNatureOfGivenRecommendation.
     */
    @BindView(R.id.cb_nature_of_treatment)
    RecyclerView cbNatureOFTreatment;

    @BindView(R.id.rl_assessment_id)
    RelativeLayout rlAssessmentId;
    @BindView(R.id.rl_invoice_ref)
    RelativeLayout rlInVoiceRef;

    @BindView(R.id.tv_assessment_status)
    TextView mTvAssessmentStatus;

    @BindView(R.id.tv_invoice_ref_value)
    TextView mTvInvoiceRefValue;

    @BindView(R.id.tv_assessment_id_value)
    TextView mTvAssessmentIdValue;

    @BindView(R.id.tv_claim_amount_claim)
    TextView mTvClaimAmount;

    /**
     * Verification is delegated to the presenter's refreshClaim; nothing on screen changes here
     * directly.
     */
    @OnClick(R.id.btn_verify_claim)
    public void verifyClaim() {
        mPresenter.refreshClaim();
    }

    @BindView(R.id.rl_payment_status)
    RelativeLayout rlPaymentStatus;

    @BindView(R.id.tv_payment_status_value)
    TextView tvPaymentStatusValue;

    /**
     * Reachable only when showFullClaimDetails enabled the status view (showInfoIcon "1"). Builds
     * the decline message from the insurer name, declined reason and payment status of the
     * presenter's claim.
     */
    @OnClick(R.id.tv_payment_status_value)
    public void onClickPaymentStatusValue() {
        showDeclinedMessage(mPresenter.getClaimForm().customerInsurance().name(), mPresenter.getClaimForm().declinedReason(), mPresenter.getClaimForm().paymentStatus());
    }

    /**
     * Takes one of three paths. An existing sick note is opened in a viewer activity at a fixed
     * base address plus the stored path. Otherwise, if the doctor has a signature, the sick-note
     * dialog is shown and its result saved. With neither, the user is asked to add a signature and
     * sent to MyAccountFragment.
     */
    @OnClick(R.id.btn_add_sick_note)
    public void onClickSickNote() {
        ClaimFormFull mClaimForm = mPresenter.getClaimForm();
        if (!TextUtils.isEmpty(mClaimForm.sickNote())) {
            String mUrl = "https://admin.clinic-portal.example/" + mClaimForm.sickNote();
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
            startActivity(mIntent);
        } else if (!TextUtils.isEmpty(mClaimForm.signature())) {
            // The patient's birthday is passed as epoch milliseconds, so dateBirthday() must be
            // non-null here. A missing qualification becomes an empty string.
            SickNoteDialog.showDialog(mClaimForm.patient().name(), mClaimForm.patient().dateBirthday().getTime()
                    , mPresenter.getPatientFullName(),
                    mClaimForm.qualification() != null ? mClaimForm.qualification() : "",
                    mClaimForm.signature() != null ? mClaimForm.signature() : "",
                    getFragmentManager(), new TitleListener() {
                        @Override
                        public void onTitleChanged(String title) {
                            // Online claims attach the note to the event id with flag 0; all
                            // others attach it to the claim id with flag 1. A null isOnline counts
                            // as offline.
                            if (mClaimForm.isOnline() != null && mClaimForm.isOnline() == 1) {
                                mPresenter.addSickNote(title, mClaimForm.eventid(), 0);
                            } else {
                                mPresenter.addSickNoteForClaim(title, mClaimForm.id(), 1);
                            }
                        }
                    });
        } else {
            AddSignatureDialog.showDialog(getFragmentManager(), new TitleListener() {
                @Override
                public void onTitleChanged(String title) {
                    replaceFragment(MyAccountFragment.newInstance(getFragmentManager(), 0,
                            DetailClaimFormFragment.class.getName()), true, false);
                }
            });
        }
    }

    /**
     * The adapters are created in onViewInflated, except procedureAdapter, which exists only once
     * showProcedures has run. Code that reads them must run after those points.
     */
    private ConsultationFeeProceduresSpinnerAdapter procedureAdapter;
    private SicknessConditionSpinnerAdapter sicknessConditionAdapter;
    private ICD10CodesSearchRecyclerAdapter icd10SearchAdapter;
    private SpecialitySearchRecyclerAdapter specialitySearchAdapter;
    private NatureOFTreatmentAdapter natureOfTreatmentAdapter;
    private ClaimDetailIcd10CodeAdapter icd10CodeAdapter;

    /**
     * 1 means online. It is read from the arguments and replaced by applyOnlineMode. Several
     * checks compare it with != 1, which unboxes it, so it must not be null when they run.
     */
    private Integer isOnline;
    /**
     * Claim summary from the arguments. It is read only while the field is null, so a retained
     * instance keeps its first value.
     */
    private ClaimFormSmall claimFormSmall;

    /**
     * Adds the ICD-10 picker over this screen with a fade, passing the insurer id, the online flag
     * and the presenter's current codes.
     */
    @OnClick(R.id.iv_update)
    public void onClickUpdate() {
        changeFragment(ChooseIcd10CodeFragment.obtainFragment(this, getFragmentManager(),
                mPresenter.getClaimForm().customerInsurance().id(), isOnline, mPresenter.icd10Codes),
                true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    /**
     * Views of the fee breakdown filled by showFeesBreakdown. Each optional row (fixed fee,
     * appeal, standard appeal, withholding tax) is hidden when its fee is missing or not positive.
     */
    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_heading_payment)
    TextView tvHeading;

    @BindView(R.id.tv_claim_amount)
    TextView tvClaimAmountPayout;

    @BindView(R.id.tv_claim_amount_value)
    TextView tvClaimAmountValue;

    @BindView(R.id.tv_platform_fees_percent)
    TextView tvPlatformFeesPercent;

    @BindView(R.id.tv_platform_fees_value)
    TextView tvPlatformFeesValue;

    @BindView(R.id.tv_transaction_cost_percent)
    TextView tvTransactionCostPercent;

    @BindView(R.id.tv_transaction_cost_value)
    TextView tvTransactionCostValue;

    @BindView(R.id.tv_livia_commission_value)
    TextView tvLiviaCommissionValue;

    @BindView(R.id.tv_appeal_commission_value)
    TextView tvAppealCommissionValue;

    @BindView(R.id.tv_standard_appeal_commission_value)
    TextView tvStandardAppealCommissionValue;

    @BindView(R.id.tv_net_available_value)
    TextView tvNetAvailableValue;

    @BindView(R.id.tv_appeal_status_value)
    TextView tvAppealStatus;

    @BindView(R.id.rl_appeal_status)
    RelativeLayout rlAppealStatus;

    @BindView(R.id.tv_net_available)
    TextView tvNetAvailable;

    @BindView(R.id.tv_appeal_commission_percent)
    TextView tvAppealCommissionPercent;

    @BindView(R.id.tv_livia_commission)
    TextView tvLiviaCommission;

    @BindView(R.id.tv_appeal_commission)
    TextView tvAppealCommission;

    @BindView(R.id.rl_livia_commision)
    RelativeLayout rlLiviaCOMMISON;

    @BindView(R.id.rl_appeal_commision)
    RelativeLayout rlAppealCommission;

    @BindView(R.id.rl_standard_appeal_commision)
    RelativeLayout rlStandardAppealCommission;

    @BindView(R.id.tv_standard_appeal_commission)
    TextView tvStandardAppealCommission;

    @BindView(R.id.tv_transaction_cost_text)
    TextView tvTransactionCostText;

    @BindView(R.id.tv_platform_fees_text)
    TextView tvPlatformFeesText;


    @BindView(R.id.rl_withholding_commision)
    RelativeLayout rlWithHoldingCommission;

    @BindView(R.id.tv_withholding_commission_value)
    TextView tvWithholdingCommissionValue;

    @BindView(R.id.tv_withholding_commission_percent)
    TextView tvWithholdingCommissionPercent;

    @BindView(R.id.tv_withholding_commission)
    TextView tvWithHoldingCommision;

    /**
     * Opens the activity's payout bottom sheet with the presenter's percent and amount, then
     * stamps the claim's fee record and hands it to onPayoutSelected. The FeesView callbacks do
     * the rest: showFees sends the chosen fees to hitPayout, and hideLoading returns to
     * MyAccountFragment.
     */
    @OnClick(R.id.btn_payout)
    public void openPayout() {
        ((MainActivity) getActivity()).showBottomSheet(mPresenter.getPercent(), mPresenter.getAmount(), 1, new FeesView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void showFees(List<Feeses> feeses) {
                mPresenter.hitPayout(feeses);
            }

            @Override
            public void hideLoading() {
                {
                    // selectionId is 2 only when currentType is 8, and 1 otherwise. For 3 the
                    // first test is true, for 4 the second test is true, and for 8 both are false.
                    int selectionId = AppConfig.currentType == 3 || AppConfig.currentType != 8 ? 1 : 2;
                    if (getActivity() instanceof MainActivity){
                        ((MainActivity) getActivity()).resetSelection(0);
                    }
                    replaceFragment(MyAccountFragment.newInstance(getFragmentManager(), selectionId, DetailClaimFormFragment.class.getSimpleName()), true, false);
                }

            }
        });

        // Before the payout sheet opens, the claim's fee record is stamped with the claim id,
        // option 1 (the claim id label), the transaction user id and the full amount as the cost.
        // setFlags stamps the same fields, so the two must stay in step.
        if (mPresenter.getClaimForm() != null) {
            // Without transaction data nothing is stamped and onPayoutSelected is not called,
            // although the bottom sheet has already been opened.
            if (mPresenter.getClaimForm().transactionData() != null) {
                mPresenter.getClaimForm().transactionData().getFeeses().setmOrderId(mPresenter.getClaimForm().id());
                mPresenter.getClaimForm().transactionData().getFeeses().setOption(1);
                mPresenter.getClaimForm().transactionData().getFeeses().setmTransactionId(mPresenter.getClaimForm().transactionData().getTransactionUserId());
                mPresenter.getClaimForm().transactionData().getFeeses().setmCost(mPresenter.getClaimForm().transactionData().getFullAmount());
                ((MainActivity) getActivity()).onPayoutSelected(null, mPresenter.getClaimForm().transactionData().getFeeses(), true);
            }

        }
    }

    @OnClick(R.id.btn_send_to_insurance)
    public void sendToInsurance() {

        // A prescription is required only when the sickness section is visible and the first
        // nature of treatment is selected. In that case an empty isPrescriptionAdded shows an
        // error and stops. Every other case goes straight to checkPrescriptionAndValidate(1).
        if (isSicknessVisible()) {
            if (natureOfTreatmentAdapter != null && natureOfTreatmentAdapter.getItem(0).isSelected()) {
                if (TextUtils.isEmpty(mPresenter.getClaimForm().isPrescriptionAdded())) {
                    showError(getString(R.string.please_add_prescription));
                } else {
                    mPresenter.checkPrescriptionAndValidate(1);
                }
            } else {
                mPresenter.checkPrescriptionAndValidate(1);
            }
        } else {
            mPresenter.checkPrescriptionAndValidate(1);
        }

    }

    @OnClick(R.id.btn_save_claim)
    public void saveClaim() {
        mPresenter.submitClaimForm();
    }

    /**
     * The appeal uses the summary from the arguments, not the presenter's full claim.
     */
    @OnClick(R.id.btn_request_appeal)
    public void requestAppeal() {
        showAppealDialog(claimFormSmall);
    }

    @OnClick(R.id.btn_list_of_treatments)
    public void openListOfTreatments() {
        mPresenter.updateDentist();
    }

    @OnClick(R.id.btn_lab_request)
    public void openListOfLabRequest() {
        mPresenter.updateLabAddButton();
    }

    @OnClick(R.id.tv_date_was_first_diagnosis)
    public void redactDateWasFirstDiagnosis() {
        mPresenter.isEditable2();
    }

    @OnClick(R.id.redact_date_of_claim)
    public void redactDateOfClaim() {
    }

    /**
     * The date picker writes into mDateOfAccident, which getDateOfAccident reads back. Nothing
     * opens when the presenter reports the claim as not editable.
     */
    @OnClick(R.id.tv_date_of_accident)
    public void redactDateOfAccident() {
        if (mPresenter.isEditable2() == true) {
            DateUtils2.showDatePicker(getActivity(), mDateOfAccident, 2);
        }
    }

    /**
     * Builds the content of the pay-type dialog: a fixed-size vertical list whose rows call
     * onPaymentTypeSelected, which forwards the choice to the presenter. The view is inflated
     * without a parent because the AlertDialog attaches it.
     */
    private View createPaymentTypeView(List<PayType> payTypes) {
        View result = LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_payment_type_methods, null, false);
        RecyclerView rootView = ((RecyclerView) result.findViewById(R.id.rv_root));
        rootView.setLayoutManager(new LinearLayoutManager(getContext()));
        rootView.setItemAnimator(new DefaultItemAnimator());
        rootView.setHasFixedSize(true);
        PaymentTypeAdapter adapter = new PaymentTypeAdapter((BaseRecyclerAdapter.ItemActionListener<PayType>) this::onPaymentTypeSelected);
        adapter.replaceItems(payTypes);
        rootView.setAdapter(adapter);
        return result;
    }

    /**
     * Last dialog opened by the payment builders, tracked so dismissDialog can close it before the
     * next one opens.
     */
    private AlertDialog dialog;

    /**
     * Spinner items come from SicknessCondition.getTypes(), the same list setSicknessCondition
     * indexes, so list positions and spinner positions match.
     */
    private void initSicknessConditionSpinner() {
        sicknessConditionAdapter = new SicknessConditionSpinnerAdapter(getContext(), SicknessCondition.getTypes());
        mSicknessConditionSpinner.setAdapter(sicknessConditionAdapter);
    }

    /**
     * Routes each change of the speciality text to presenter.searchSpeciality. showSpeciality
     * detaches this watcher while it writes text, so choosing a speciality does not start a new
     * search.
     */
    private void setupSpecialitySearch() {
        mSpecialityInputTextWatcher.setListener(speciality -> this.onSpecialityTextChanged(speciality));
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);
    }

    /**
     * Called from onCreate. A non-empty showPdf on the summary opens that document at once, but
     * only on the first read, because the summary is read only while the field is null. isOnline
     * and eventId are re-read on every call when their keys are present.
     */
    private void readArguments() {
        if (claimFormSmall == null) {
            claimFormSmall = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
            if (claimFormSmall != null) {
                if (!TextUtils.isEmpty(claimFormSmall.showPdf())) {
                    openUrl(claimFormSmall.showPdf());
                }
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_IS_ONLINE")) {
                isOnline = getArguments().getInt("KEY_IS_ONLINE");
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_EVENT_ID")) {
                eventId = getArguments().getLong("KEY_EVENT_ID");
            }
        }
    }

    /**
     * Receives search results through showDiagnosisSearch; item actions on it do nothing in this
     * class.
     */
    private void initIcd10SearchAdapter() {
        icd10SearchAdapter = new ICD10CodesSearchRecyclerAdapter(new BaseRecyclerAdapter.ItemActionListener<ICD10Code>() {
            @Override
            public void onItemAction(ICD10Code data, View view, String action) {
            }
        });
    }

    /**
     * Each change of the ICD-10 text becomes a presenter.searchIcdCodes call.
     */
    private void bindIcd10Watcher() {
        mICD10InputTextWatcher.setListener(title -> DetailClaimFormFragment.this.onIcd10TextChanged(title));
    }

    /**
     * Writes the chosen speciality name through showSpeciality, which also hides the results card.
     */
    private void onSpecialitySelected(DoctorSpeciality speciality, View view, String string) {
        showSpeciality(speciality.name());
    }

    private void onSpecialityTextChanged(String title) {
        mPresenter.searchSpeciality(title);
    }

    private void onIcd10TextChanged(String title) {
        mPresenter.searchIcdCodes(title);
    }

    private void onPaymentTypeSelected(PayType payType, View view, String string) {

        mPresenter.selectPayType(payType);
    }

    /**
     * Both checkboxes funnel into setSicknessSelected. Checking sickness or unchecking accident
     * selects sickness; checking accident or unchecking sickness selects accident. One of the two
     * sections is therefore always the open one.
     */
    private void onSicknessChecked(CompoundButton compoundButton, boolean checked) {
        setSicknessSelected(checked);
    }

    private void onAccidentChecked(CompoundButton compoundButton, boolean checked) {
        setSicknessSelected(!checked);
    }

    private void onReferralClicked(View compoundButton) {
        // A checked text view does not toggle itself, so the click flips its state through
        // setReferralToSpecialistRequired, which also shows or hides the referral details.
        setReferralToSpecialistRequired(!mACCBRequireReferralToSpecialist.isChecked());
    }

    /**
     * Hides the speciality results once the field loses focus, so the list does not stay open over
     * the form.
     */
    private void onSpecialityFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            hideSpecialityResults();
        }
    }

    /**
     * The appeal payment screen replaces this one, with this fragment as its target under request
     * code 123.
     */
    private void openAppealPaymentMethod(ClaimFormSmall claimFormSmall, String code) {
        BaseFragment fragment = ChoosePaymentMethodForAppeal.getOrCreateInstance(getFragmentManager(), claimFormSmall, 1);
        fragment.setTargetFragment(this, 123);
        replaceFragment(fragment, true, false);
    }

    /**
     * Cancelling the payout prompt turns self payment back on and resets the activity's selection
     * to 1 before closing the dialog. Outside MainActivity only the dialog closes.
     */
    private void onPaymentCancelled(DialogInterface dialog, int which) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelfPaymentEnabled(true);
            ((MainActivity) getActivity()).resetSelection(1);
        }
        dialog.cancel();
    }

    /**
     * Scrolls the root to the top. setVisible posts this call so it runs after layout.
     */
    private void scrollUp(){
        mNestedScrollViewRoot.fullScroll(View.FOCUS_UP);
    }

    /**
     * Only Long events reload the claim form; every other message on the bus is ignored.
     */
    private void onNotificationReceived(Object event) {
        if (event instanceof Long) {
            mPresenter.loadClaimForm();
        }
    }

    /**
     * Only the last payment dialog is tracked. The dialog builders call this first, so at most one
     * of them is open at a time.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Records the online flag and loads procedures for the claim's insurer, passing -1 when the
     * insurer id is null. claimFormSmall and its customerInsurance must be non-null, since
     * onViewInflated calls this after readArguments.
     */
    private void applyOnlineMode(Integer isOnline) {
        this.isOnline = isOnline;
        mPresenter.loadProcedures(claimFormSmall.customerInsurance().id() != null ? claimFormSmall.customerInsurance().id().longValue() : -1L, isOnline);
    }

    /**
     * Fills the fee breakdown. The id label depends on the option: 1 gives claim id, 2 gives event
     * id, and 3 or 4 give order id, while any other option leaves the previous text. Every amount
     * carries the kes_txt currency suffix, and calculateNetAvailable supplies the net figure.
     */
    private void showFeesBreakdown(Feeses feeses) {

        switch (feeses.getOption()) {
            case 1:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.claim_id_txt), feeses.getmOrderId()));
                break;
            case 2:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.event_id_txt), feeses.getmOrderId()));
                break;
            case 3:
            case 4:
                tvId.setText(String.format(" %s %d", tvId.getContext().getString(R.string.order_id_txt), feeses.getmOrderId()));
                break;
        }

        tvClaimAmountValue.setText(String.format("%s %s", feeses.getmCost(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        tvPlatformFeesPercent.setText(String.format("(%s%%)", feeses.getPlatformAccessFeePercent()));
        tvPlatformFeesValue.setText(String.format("%s %s", feeses.getPlatformAccessFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        tvTransactionCostPercent.setText(String.format("(%s%%)", feeses.getTransactionFeePercent()));
        tvTransactionCostValue.setText(String.format("%s %s", feeses.getTransactionFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        tvNetAvailableValue.setText(calculateNetAvailable(feeses));

        // The fixed fee row appears only for a positive fee; a null or zero fee hides it.
        if (feeses.getLiviaFixedFee() != null && feeses.getLiviaFixedFee().signum() > 0) {
            rlLiviaCOMMISON.setVisibility(View.VISIBLE);
            tvLiviaCommissionValue.setText(String.format("%s %s", feeses.getLiviaFixedFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        } else {
            rlLiviaCOMMISON.setVisibility(View.GONE);
        }
        // The appeal row appears only when the appeal fee is positive and strictly above the
        // standard fee (compareTo returns 1). For example, appeal 30 against standard 10 shows the
        // row with the less_standard_appeal_fee label, while 10 against 10 hides it and uses
        // standard_appeal_fee.
        if (feeses.getAppealFee() != null
                && feeses.getAppealFee().signum() > 0
                && feeses.getStandard_appeal_fee() != null
                && feeses.getAppealFee().compareTo(feeses.getStandard_appeal_fee()) == 1) {

            rlAppealCommission.setVisibility(View.VISIBLE);
            tvAppealCommissionValue.setText(String.format("%s %s", feeses.getAppealFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvAppealCommissionPercent.setText(String.format("(%s%%)", feeses.getAppealFeePercent()));
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.less_standard_appeal_fee));

        } else {
            tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.standard_appeal_fee));
            rlAppealCommission.setVisibility(View.GONE);
        }

        // withholding tax info

        if (feeses.getWithholdingTaxFee() != null && feeses.getWithholdingTaxFee().signum() > 0) {
            // A positive withholding tax shows its row and makes both its label and the info icon
            // open the tax explanation dialog. The click listeners are set again on every call.
            rlWithHoldingCommission.setVisibility(View.VISIBLE);
            tvWithHoldingCommision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWithholdingTaxInfo();
                }
            });
            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWithholdingTaxInfo();
                }
            });

            tvWithholdingCommissionValue.setText(String.format("%s %s", feeses.getWithholdingTaxFee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            tvWithholdingCommissionPercent.setText(String.format("(%s%%)", feeses.getWithholdingTaxFeePercent()));
        } else {
            rlWithHoldingCommission.setVisibility(View.GONE);
        }


        // This row does not depend on the appeal row above: it shows whenever the standard fee is
        // positive.
        if (feeses.getStandard_appeal_fee() != null && feeses.getStandard_appeal_fee().signum() > 0) {
            rlStandardAppealCommission.setVisibility(View.VISIBLE);
            tvStandardAppealCommissionValue.setText(String.format("%s %s", feeses.getStandard_appeal_fee(), tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
        } else {
            rlStandardAppealCommission.setVisibility(View.GONE);
        }


    }


    /**
     * Shows the withholding tax explanation using the presenter's percent and amount; the dialog's
     * callback does nothing.
     */
    private void showWithholdingTaxInfo() {
        ShowMessageWithHoldingTaxDialog.showDialog(mPresenter.getPercent(), mPresenter.getAmount(), getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {

            }
        });
    }

    /**
     * The text returned by the appeal dialog is passed to openAppealPaymentMethod together with
     * the summary.
     */
    private void showAppealDialog(ClaimFormSmall claimFormSmall) {
        AppealDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                openAppealPaymentMethod(claimFormSmall, title);
            }
        });
    }

    private String applyAmountRestriction(String amount) {
        // Forces the amount to "0" when all of these hold: currentType is 8, the claim is a
        // dentist claim, it is not online, there is no pre-authorisation, and the status is
        // declined, template, template with lab request, template with prescription or
        // pre-authorisation. Otherwise the amount passes through unchanged. showHeader and
        // showCountBadge repeat this exact condition, so all three must change together. isOnline
        // is unboxed in the comparison, so it must be set before this runs.
        return AppConfig.currentType == 8 &&
                mPresenter.getClaimForm() != null && mPresenter.getClaimForm().isDentist() != null && mPresenter.getClaimForm().isDentist() == true && isOnline != 1 && mPresenter.hasNoPreAuth() == true &&
                (mPresenter.getClaimForm().claimStatus() == ClaimStatus.DECLINED ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_LAB_REQUEST ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_PRESCRIPTION ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.PRE_AUTHORISATION || mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE) ? "0" : amount;
    }

    /**
     * Wires the no-charge checkbox, the referral toggle and the speciality focus listener.
     * Checking no-charge writes 0. Unchecking restores the selected procedure's fee through
     * applyAmountRestriction, but only when procedures are loaded and the presenter reports no
     * pre-authorisation; otherwise the field keeps 0.
     */
    private void setListeners() {
        mNoCharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mILClaimAmount.setText("0");
                } else {
                    if (procedureAdapter != null) {
                        if (mPresenter.hasNoPreAuth() == true)
                            mILClaimAmount.setText(applyAmountRestriction(procedureAdapter.getItem(mProcedureSpinner.getSelectedItemPosition()).procedureFee()));
                    }

                }
            }
        });
        mACCBRequireReferralToSpecialist.setOnClickListener(v -> onReferralClicked(v));

        mInputLayoutSpeciality.setCustomOnFocusChangeListener((view, hasFocus) -> onSpecialityFocusChanged(view, hasFocus));
    }

    private void clearSpecialityFocusListener() {
        mInputLayoutSpeciality.setCustomOnFocusChangeListener(null);
    }

    /**
     * These release methods pair with bindIcd10Watcher and setupSpecialitySearch. onDestroyView
     * calls them because the watcher fields outlive the view.
     */
    private void releaseIcd10Watcher() {
        mICD10InputTextWatcher.clearListener();
    }

    private void releaseSpecialityWatcher() {
        mInputLayoutSpeciality.removeTextWatcher();
        mSpecialityInputTextWatcher.clearListener();
    }

    /**
     * Detaching both listeners lets setSicknessSelected call setChecked without re-entering
     * onSicknessChecked and onAccidentChecked.
     */
    private void removeSicknessAccidentListeners() {
        mACCBSickness.setOnCheckedChangeListener(null);
        mACCBAccident.setOnCheckedChangeListener(null);
    }

    /**
     * The message is a fixed prefix, the insurer name and the text from buildDeclineReason; the
     * dialog's callback does nothing.
     */
    private void showDeclinedMessage(String company, String reason, String paymentStatus) {

        DeclineMessageDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {

            }
        }, "This claim has been declined for payment by " + company + buildDeclineReason(company, reason, paymentStatus));
    }

    /**
     * Both visibility callbacks are empty; the dialog is only shown.
     */
    private void showThankYouDialog() {
        ThankYouDialog.showDialog(getFragmentManager(), new VisibilityListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }
        });
    }

    /**
     * Returns the amount unchanged, but calls hasPreAuthInpatient on the presenter first, so every
     * getAmount call triggers it.
     */
    private String onAmountRead(String amount) {
        mPresenter.hasPreAuthInpatient();
        return amount;
    }

    /**
     * Opens a URL in a viewer activity; an empty or null URL does nothing.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(mIntent);
        }
    }

    /**
     * With a reason, the result is the reason followed by buildAppealMessage; without one, it is
     * the appeal sentence alone. The status is compared case-insensitively with "Declined. Under
     * appeal": a match says an appeal was lodged, and anything else gives instructions for lodging
     * one. A null status throws.
     */
    private String buildDeclineReason(String company, String reason, String stattus) {

        if (!TextUtils.isEmpty(reason)) {

            return "The reason stated:  " + reason + buildAppealMessage(stattus);
        } else {
            return !stattus.equalsIgnoreCase("Declined. Under appeal") ?
                    ". To lodged an appeal, send an email to claims-qa@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal." :
                    ". An appeal has been lodged.";


        }
    }

    /**
     * Subscribes to the app-wide message bus on the main thread each time the fragment starts. The
     * filter lets every event through, and errors are only printed.
     */
    private void subscribeToNotifications() {
        Log.d("subscribeToNotification", "subscribeToNotification");
        addSubscription(MessageBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Object event) -> {
                    return true;
                })
                .subscribe(message -> this.onNotificationReceived(message), Throwable::printStackTrace));
    }

    private String buildAppealMessage(String stattus) {
        return !stattus.equalsIgnoreCase("Declined. Under appeal") ?
                ". To lodged an appeal, send an email to claims-qa@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal.." :
                ". An appeal has been lodged.";
    }

    /**
     * Parses yyyy-MM-dd'T'HH:mm:ss in an English locale. Empty, null and 0000-00-00 give null
     * without parsing, and a failed parse is logged and also gives null. For example, 1990-05-01
     * lacks the time part and returns null.
     */
    private Date parseDate(String date) {
        Date mDate = null;
        if (!TextUtils.isEmpty(date) && !date.equalsIgnoreCase("0000-00-00")) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

            try {
                mDate = inputFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mDate;
    }

    /**
     * Subtracts every fee from the cost: transaction, platform, the appeal fee minus the standard
     * appeal fee (clamped at 0), a positive withholding tax and a positive fixed fee. Example:
     * cost 1000, transaction 20, platform 50, appeal 30 against standard 10 (difference 20),
     * withholding 5 and fixed 10 give 895, shown with the currency suffix. The transaction and
     * platform fees must be non-null.
     */
    private String calculateNetAvailable(Feeses feeses) {
        String netavailable;
        // The cost is converted through its string form, so it must print as a plain number for
        // the BigDecimal constructor.
        BigDecimal claimAmount = new BigDecimal(feeses.getmCost() + "");
        claimAmount = claimAmount.subtract(feeses.getTransactionFee());
        claimAmount = claimAmount.subtract(feeses.getPlatformAccessFee());
        if (feeses.getAppealFee() != null && feeses.getStandard_appeal_fee() != null) {
            BigDecimal appealFee = feeses.getAppealFee();
            BigDecimal standardAppealFee = feeses.getStandard_appeal_fee();
            BigDecimal diff = appealFee.subtract(standardAppealFee);
            // An appeal fee at or below the standard fee subtracts nothing, which matches the
            // appeal row being hidden in showFeesBreakdown.
            if (diff.signum() <= 0) {
                diff = BigDecimal.valueOf(0);
            }
            claimAmount = claimAmount.subtract(diff);
        }

        if (feeses.getWithholdingTaxFee() != null && feeses.getWithholdingTaxFee().signum() > 0) {
            claimAmount = claimAmount.subtract(feeses.getWithholdingTaxFee());

        }

        if (feeses.getLiviaFixedFee() != null && feeses.getLiviaFixedFee().signum() > 0) {
            claimAmount = claimAmount.subtract(feeses.getLiviaFixedFee());
            netavailable = String.format("%s", claimAmount) + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
        } else {
            netavailable = String.format("%s", claimAmount) + " " + tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
        }

        return netavailable;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Reads the accident date view, which setDateOfAccident also writes.
     */
    @Override
    public String getDateOfAccident() {
        return mDateOfAccident.getText().toString();
    }

    @Override
    public String getPreviousTreatmentDetails() {
        return mDetailsPreviousTreatment.getText().toString();
    }

    @Override
    public void setCauseOfIllness(final String name) {
        mCauseOfIllness.setText(name);
    }

    @Override
    public void setNatureOfInjuries(String reason) {
        mNatureOfInjuries.setText(reason);
    }

    @Override
    public void setDateOfAccident(String note) {
        mDateOfAccident.setText(note);
    }

    /**
     * Reports the stored visit number, not the text of etNoOfVisit.
     */
    @Override
    public String getNumberOfVisits() {
        return String.valueOf(visitNumber);
    }

    @Override
    public String getConsultantName() {
        return mNameOfConsultant.getText().toString();
    }

    @Override
    public void setConsultantName(String category) {
        mNameOfConsultant.setText(category);
    }

    /**
     * Falls back to RECURRENT when nothing valid is selected, such as position -1 before the
     * spinner has items.
     */
    @Override
    public SicknessCondition getSicknessCondition() {
        int selectedItemPosition = mSicknessConditionSpinner.getSelectedItemPosition();
        int count = sicknessConditionAdapter.getCount();
        return (selectedItemPosition >= 0 && selectedItemPosition < count)
                ? sicknessConditionAdapter.getItem(selectedItemPosition)
                : SicknessCondition.RECURRENT;
    }

    /**
     * A condition missing from getTypes() gives index -1 and leaves the spinner unchanged.
     */
    @Override
    public void setSicknessCondition(SicknessCondition sicknessCondition) {
        int position = SicknessCondition.getTypes().indexOf(sicknessCondition);
        if (position >= 0 && sicknessConditionAdapter.getCount() > position) {
            mSicknessConditionSpinner.setSelection(position);
        }
    }

    /**
     * Does nothing until showProcedures has built a non-empty adapter, or when the procedure is
     * not in it (index -1).
     */
    @Override
    public void setProcedure(Procedure procedure) {
        ConsultationFeeProceduresSpinnerAdapter adapter = procedureAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            int position = procedureAdapter.indexOfProcedure(procedure);
            if (position >= 0 && procedureAdapter.getCount() > position) {
                mProcedureSpinner.setSelection(position);
            }
        }
    }

    /**
     * Hides the accident date, its label and the nature of injuries; nothing in this class shows
     * them again.
     */
    @Override
    public void hideAccidentFields() {
        mDateOfAccident.setVisibility(View.GONE);
        tvDateOfAcciedntLabel.setVisibility(View.GONE);
        mNatureOfInjuries.setVisibility(View.GONE);
    }

    /**
     * Builds a new procedure adapter on every call. Selecting a procedure writes its fee, through
     * applyAmountRestriction, into the amount field unless no-charge is checked or the presenter
     * reports a pre-authorisation.
     */
    @Override
    public void showProcedures(List<Procedure> procedures) {
        procedureAdapter = new ConsultationFeeProceduresSpinnerAdapter(getContext(), procedures);
        mProcedureSpinner.setAdapter(procedureAdapter);
        mProcedureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (!mNoCharge.isChecked()) {
                    if (mPresenter.hasNoPreAuth() == true)
                        mILClaimAmount.setText(applyAmountRestriction(procedureAdapter.getItem(position).procedureFee()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Falls back to the first procedure when the spinner has no valid selection. showProcedures
     * must have run with at least one procedure, or this throws.
     */
    @Override
    public Procedure getProcedure() {
        int selectedItemPosition = mProcedureSpinner.getSelectedItemPosition();
        int count = procedureAdapter.getCount();
        return (selectedItemPosition >= 0 && selectedItemPosition < count)
                ? procedureAdapter.getItem(selectedItemPosition)
                : procedureAdapter.getItem(0);
    }

    /**
     * Parses the amount text through Double, so 1500 becomes 1500.0. Empty or non-numeric text
     * returns null instead of throwing, and onAmountRead runs first on every read.
     */
    @Override
    public BigDecimal getAmount() {
        try {
            return BigDecimal.valueOf(Double.valueOf(onAmountRead(mILClaimAmount.getText().toString())));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Date getVisitDate() {
        return DateUtils2.parseDate(mTVDateOfClaim.getText().toString());
    }

    @Override
    public Date getFirstDiagnosisDate() {
        return DateUtils2.parseDate(mDateWasFirstDiagnosis.getText().toString());
    }

    @Override
    public void showClaimAmountError() {
        mILClaimAmount.setError(getString(R.string.error_amount));
    }

    /**
     * Editable is shown as verified here. The status label, the send, treatments and lab buttons,
     * and the tick all follow the flag. The verify button shows only while the claim is unverified
     * and currentType is 8.
     */
    @Override
    public void setEditable(boolean isEditable) {
        mTvVerificationStatus.setText(getString(isEditable ? R.string.verified : R.string.not_verified_txt));
        mViewSendToInsurance.setEnabled(isEditable);
        mViewListOfTreatments.setEnabled(isEditable);
        mLabRequests.setEnabled(isEditable);
        mViewVerifiedClaimTick.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        mViewVerifyClaim.setVisibility(isEditable == true ? View.GONE : AppConfig.currentType == 8 ? View.VISIBLE : View.GONE);
    }

    /**
     * The sickness hint hides for a scheduled claim. The accident hint hides when no assessment is
     * needed or when currentType is 3.
     */
    @Override
    public void setButtons(boolean isSchedule, boolean needAssessment) {
        mViewSicknessHint.setVisibility((isSchedule == true) ? View.GONE : View.VISIBLE);
        mViewAccidentHint.setVisibility((needAssessment == true) ? View.GONE : AppConfig.currentType == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the checked state and the details visibility together; onReferralClicked toggles the
     * referral through this method.
     */
    @Override
    public void setReferralToSpecialistRequired(boolean isMandatory) {
        mACCBRequireReferralToSpecialist.setChecked(isMandatory);
        mVRequireReferralToSpecialistData.setVisibility(isMandatory ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isReferralToSpecialistRequired() {
        return mACCBRequireReferralToSpecialist.isChecked();
    }

    /**
     * sendToInsurance uses this to decide whether a prescription is required.
     */
    @Override
    public boolean isSicknessVisible() {
        return (mViewSickness.getVisibility() == View.VISIBLE);
    }

    /**
     * Online claims (isOnline 1) are locked to the sickness path. The sickness box is disabled and
     * loses its button drawable, the accident controls, referral toggle and arrows are hidden, and
     * the amount cannot be edited. Otherwise the two checkbox listeners are reattached, which
     * setSicknessSelected relies on after detaching them.
     */
    private void updateSicknessAccidentVisibility() {
        if (isOnline != null && isOnline == 1) {
            mACCBSickness.setButtonDrawable(null);
            mIVArrowSickness.setVisibility(View.GONE);
            mACCBSickness.setEnabled(false);
            mACCBAccident.setVisibility(View.GONE);
            mViewAccident.setVisibility(View.GONE);
            mACCBRequireReferralToSpecialist.setVisibility(View.GONE);
            mViewAccidentHint.setVisibility(View.GONE);
            mIVArrowAccident.setVisibility(View.GONE);
            mILClaimAmount.setEnabled(false);
        } else {
            mACCBSickness.setOnCheckedChangeListener((button, b) -> onSicknessChecked(button, b));
            mACCBAccident.setOnCheckedChangeListener((button, b) -> onAccidentChecked(button, b));
        }
    }

    /**
     * Applies the enabled state to the editable fields and decides the action buttons.
     * Previous-treatment details, claim type and visit count stay locked whatever enabled is. Save
     * and get-from-history show only when enabled, and send-to-insurance only when submitted. Lab
     * requests hide when payment status is 1 or currentType is 3. The treatments button hides when
     * licDisabled is 1, and otherwise is labelled as prescription when currentType is 8.
     */
    @Override
    public void setLayout(boolean enabled, boolean isSubmitted, Integer paymentStatus, Integer licDisabled,
                          Boolean is_dentist, Integer isOnline
    ) {
        mDetailsPreviousTreatment.setFocusEnabled(false);
        mDetailsPreviousTreatment.setEnabled(false);
        mNatureOfInjuries.setFocusEnabled(enabled);
        mNameOfConsultant.setFocusEnabled(enabled);
        mCauseOfIllness.setFocusEnabled(enabled);
        mSicknessConditionSpinner.setEnabled(enabled);
        mNatureOfGivenRecommendation.setFocusEnabled(enabled);
        // A dentist claim that is not online and has no pre-authorisation keeps no-charge disabled
        // even when the form is editable. The isOnline parameter is unboxed here, so it must be
        // non-null whenever is_dentist is true.
        if (is_dentist != null && (is_dentist == true) && isOnline != 1 && mPresenter.hasNoPreAuth() == true) {
            mNoCharge.setEnabled(false);
        } else {
            mNoCharge.setEnabled(enabled);
        }

        // natureOfTreatmentAdapter is created in onViewInflated, so setLayout must be called after
        // it.
        natureOfTreatmentAdapter.setEditable(enabled);
        mInputLayoutSpeciality.setFocusEnabled(enabled);
        if (icd10CodeAdapter != null) {
            icd10CodeAdapter.setCloseEnabled(enabled);
        }
        ivUpdate.setVisibility(enabled ? View.VISIBLE : View.GONE);
        etTypeOfClaim.setVisibility(View.VISIBLE);
        etTypeOfClaim.setEnabled(false);

        etNoOfVisit.setEnabled(false);
        etNoOfVisit.setFocusEnabled(false);
        etTypeOfClaim.setFocusEnabled(false);

        mACCBRequireReferralToSpecialist.setEnabled(enabled);


        mILClaimAmount.setFocusEnabled(enabled);

        mACCBSickness.setEnabled(enabled);
        mACCBAccident.setEnabled(enabled);


        mProcedureSpinner.setEnabled(enabled);
        mViewGetDataFromPreviousClaim.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mViewSaveClaim.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mViewSendToInsurance.setVisibility(isSubmitted ? View.VISIBLE : View.GONE);

        if (paymentStatus!=null&&paymentStatus==1) {
            mLabRequests.setVisibility(View.GONE);
        } else {
            if (AppConfig.currentType == 3) {
                mLabRequests.setVisibility(View.GONE);
            } else {
                mLabRequests.setVisibility(View.VISIBLE);
            }
        }

        if (licDisabled!=null&&licDisabled == 1) {
            mViewListOfTreatments.setVisibility(View.GONE);
        } else {
            if (AppConfig.currentType == 8) {
                mViewListOfTreatments.setText(getString(R.string.prescription_txt));
            } else {
                mViewListOfTreatments.setText(getString(R.string.treatments));
            }
            mViewListOfTreatments.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The recommendation text is set whether the field is shown or hidden.
     */
    @Override
    public void showRecommendation(boolean show, String btnName) {
        mNatureOfGivenRecommendation.setVisibility(show == true ? View.VISIBLE : View.GONE);
        mNatureOfGivenRecommendation.setText(btnName);
    }

    /**
     * True opens the sickness section with an expand animation and hides accident; false does the
     * reverse. The arrow on the open side rotates to 270 and the other to 90. Listeners are
     * detached first so the setChecked calls do not re-enter this method, and
     * updateSicknessAccidentVisibility reattaches them unless the claim is online.
     */
    @Override
    public void setSicknessSelected(boolean isUrgent) {
        removeSicknessAccidentListeners();
        if (isUrgent) {
            mViewAccident.setVisibility(View.GONE);

            ViewExpandAnimator.expand(mViewSickness, null);
            mIVArrowAccident.setRotation(90);
            mIVArrowSickness.setRotation(270);
            mACCBAccident.setChecked(false);
            mACCBSickness.setChecked(true);
        } else {
            mViewSickness.setVisibility(View.GONE);
            ViewExpandAnimator.expand(mViewAccident, null);
            mIVArrowAccident.setRotation(270);
            mIVArrowSickness.setRotation(90);
            mACCBAccident.setChecked(true);
            mACCBSickness.setChecked(false);
        }
        updateSicknessAccidentVisibility();
    }

    @Override
    public void setClaimAmountVisible(boolean showAmount) {
        mILClaimAmount.setVisibility(showAmount ? View.VISIBLE : View.GONE);
    }

    /**
     * The title depends only on isVerified, which is unboxed, so it must not be null.
     */
    @Override
    public void showClaimStatus(Boolean isVerified, ClaimStatus claimStatus) {
        if (isVerified) {
            setTitleText(getString(R.string.claim_form_details));
        } else {
            setTitleText(getString(R.string.verify_patient_text));
        }
    }

    /**
     * Shows 0 KES instead of the amount under the same condition as applyAmountRestriction.
     * Visibility depends only on the incoming amount, so an empty amount hides the header even
     * when 0 KES was set.
     */
    @Override
    public void showHeader(String amount) {
        if (AppConfig.currentType == 8 &&
                mPresenter.getClaimForm() != null && mPresenter.getClaimForm().isDentist() != null && mPresenter.getClaimForm().isDentist() && isOnline != 1 && mPresenter.hasNoPreAuth() &&
                (mPresenter.getClaimForm().claimStatus() == ClaimStatus.DECLINED ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_LAB_REQUEST ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_PRESCRIPTION ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.PRE_AUTHORISATION || mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE)) {
            mTvClaimAmount.setText("0 KES");
        } else {
            mTvClaimAmount.setText(amount);
        }
        mTvClaimAmount.setVisibility(!TextUtils.isEmpty(amount) ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE keeps the layout's space while loading. When shown, the scroll to top is posted so
     * it runs after layout; currentType 4 keeps its scroll position.
     */
    @Override
    public void setVisible(boolean show) {
        mViewRoot.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (AppConfig.currentType != 4 && show) {
            mNestedScrollViewRoot.post(() -> scrollUp());
        }
    }

    /**
     * currentType 4 hides the amount and no-charge controls. The amount goes through
     * applyAmountRestriction, and the field is then locked against editing and focus, although the
     * procedure spinner and the no-charge listener can still overwrite its text.
     */
    @Override
    public void setClaimAmount(String amount) {
        if (AppConfig.currentType == 4) {
            mILClaimAmount.setVisibility(View.GONE);
            mNoCharge.setVisibility(View.GONE);
        } else {
            mILClaimAmount.setVisibility(View.VISIBLE);
            mNoCharge.setVisibility(View.VISIBLE);
        }
        mILClaimAmount.setText(applyAmountRestriction(amount));
        mILClaimAmount.setEnabled(false);
        mILClaimAmount.setFocusEnabled(false);
    }

    @Override
    public void setNumberOfVisitsVisible(boolean show) {
        etNoOfVisit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Closing only resets the activity's selection to 0; the fragment is not removed here.
     */
    @Override
    public void close() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetSelection(0);
        }
    }

    /**
     * Opens the bank dialog with blank fields, so the submitted priority is 0.
     */
    @Override
    public void openEmptyBankAccountDialog() {
        showBankAccountDialog(null);
    }

    @Override
    public String getDoctorName() {
        // the last nature of treatment is completed by the free text recommendation
        if (natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount() - 1).isSelected()
                && TextUtils.isEmpty(mNatureOfGivenRecommendation.getText().toString().trim())) {
            return "";
        }
        // Otherwise the selected names are joined with commas, and the trimmed recommendation is
        // appended after the last item's own name when that item is selected. With A and Other
        // selected and the text extra, the result is A,Other,extra.
        List<String> natures = new ArrayList<>();
        if (natureOfTreatmentAdapter.getItems() != null) {
            for (NatureOfTreatment treatment : natureOfTreatmentAdapter.getItems()) {
                if (treatment.isSelected()) {
                    natures.add(treatment.getName());
                }
            }
            if (natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount() - 1).isSelected()) {
                natures.add(mNatureOfGivenRecommendation.getText().toString().trim());
            }
        }
        return TextUtils.join(",", natures);
    }

    /**
     * The payout button and the payment heading are shown as opposites, and the blank spacer is
     * always hidden. The breakdown shows only when showDetails is true and the claim has
     * transaction data. In that case the fee record is stamped as in openPayout and rendered by
     * showFeesBreakdown.
     */
    @Override
    public void setFlags(boolean showDetails, boolean showPayoutButton) {
        mButtonPayout.setVisibility(showPayoutButton ? View.VISIBLE : View.GONE);
        tvHeading.setVisibility(showPayoutButton ? View.GONE : View.VISIBLE);
        mllPayoutDataHolder.setVisibility(!showDetails ? View.GONE : View.VISIBLE);
        mBlankSpace.setVisibility(View.GONE);
        if (showDetails) {
            if (mPresenter.getClaimForm() != null && mPresenter.getClaimForm().transactionData() != null) {
                mPresenter.getClaimForm().transactionData().getFeeses().setmOrderId(mPresenter.getClaimForm().id());
                mPresenter.getClaimForm().transactionData().getFeeses().setOption(1);
                mPresenter.getClaimForm().transactionData().getFeeses().setmTransactionId(mPresenter.getClaimForm().transactionData().getTransactionUserId());
                mPresenter.getClaimForm().transactionData().getFeeses().setmCost(mPresenter.getClaimForm().transactionData().getFullAmount());
                showFeesBreakdown(mPresenter.getClaimForm().transactionData().getFeeses());
            } else {
                mllPayoutDataHolder.setVisibility(View.GONE);
            }
        } else {
            mllPayoutDataHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the id for the later navigation copies; nothing is displayed.
     */
    @Override
    public void showClaimIdentifier(Long eventId) {
        this.eventId = eventId;
    }

    /**
     * Binds the views, then builds the lists and adapters before setListeners runs.
     * updateSicknessAccidentVisibility and applyOnlineMode run last, so they see isOnline as read
     * in onCreate, and procedures are requested once per inflation.
     */
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        initIcd10List();
        initSicknessConditionSpinner();
        initNatureOfTreatmentList();
        initIcd10SearchAdapter();
        initSpecialitySearchList();
        setListeners();
        if (AppConfig.currentType == 8) {
            tvLableNature.setVisibility(View.VISIBLE);
        } else {
            tvLableNature.setVisibility(View.GONE);
        }


        updateSicknessAccidentVisibility();
        applyOnlineMode(isOnline);
    }

    /**
     * Tapping any nature of treatment re-checks the last item. When it is selected the free-text
     * recommendation appears; otherwise the field is hidden, loses focus and the keyboard closes.
     */
    private void initNatureOfTreatmentList() {
        cbNatureOFTreatment.setLayoutManager(new LinearLayoutManager(getContext()));
        natureOfTreatmentAdapter = new NatureOFTreatmentAdapter(new BaseRecyclerAdapter.ItemActionListener<NatureOfTreatment>() {
            @Override
            public void onItemAction(NatureOfTreatment natureOfTreatment, View view, String action) {
                if (natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount() - 1).isSelected()) {
                    mNatureOfGivenRecommendation.setVisibility(View.VISIBLE);
                } else {
                    mNatureOfGivenRecommendation.setVisibility(View.GONE);
                    mNatureOfGivenRecommendation.clearFocus();
                    hideSoftInput(getContext(), mNatureOfGivenRecommendation);
                }
            }
        });
        cbNatureOFTreatment.setAdapter(natureOfTreatmentAdapter);
    }

    /**
     * Closing a code removes it from both the adapter's items and the presenter's icd10Codes.
     * Matching is by code, ignoring case, but the removal uses the tapped object.
     */
    private void initIcd10List() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        icd10CodeAdapter = new ClaimDetailIcd10CodeAdapter(new BaseRecyclerAdapter.ItemActionListener<ICD10Code>() {
            @Override
            public void onItemAction(ICD10Code data, View view, String action) {
                if (view.getId() == R.id.iv_close) {
                    for (ICD10Code code : mPresenter.icd10Codes) {
                        if (code.code().equalsIgnoreCase(data.code())) {
                            icd10CodeAdapter.getItems().remove(data);
                            mPresenter.icd10Codes.remove(data);
                            icd10CodeAdapter.notifyDataSetChanged();
                            // The loop iterates the presenter's list it just changed, so breaking
                            // right away keeps the iterator from throwing
                            // ConcurrentModificationException on its next step.
                            break;
                        }
                    }
                }
            }
        });
        mRecyclerView.setAdapter(icd10CodeAdapter);
    }

    /**
     * Speciality results sit inside the scroll view, so nested scrolling is turned off; tapping a
     * row calls onSpecialitySelected.
     */
    private void initSpecialitySearchList() {
        mSpecialityResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpecialityResultsRecyclerView.setNestedScrollingEnabled(false);
        mSpecialityResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSpecialityResultsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        mSpecialityResultsRecyclerView.setHasFixedSize(true);
        specialitySearchAdapter = new SpecialitySearchRecyclerAdapter(
                (BaseRecyclerAdapter.ItemActionListener<DoctorSpeciality>) (speciality, view, string) -> DetailClaimFormFragment.this.onSpecialitySelected(speciality, view, string));
        mSpecialityResultsRecyclerView.setAdapter(specialitySearchAdapter);
    }

    @Override
    public String getCauseOfIllness() {
        return mCauseOfIllness.getText().toString();
    }

    @Override
    public String getNatureOfInjuries() {
        return mNatureOfInjuries.getText().toString();
    }

    /**
     * Returns 0 when currentType is 8 and the claim details title otherwise; showClaimStatus also
     * sets the title text directly.
     */
    @Override
    public int getTitleResId() {
        return AppConfig.currentType == 8 ? 0 : R.string.claim_form_details;
    }

    @Override
    public String getScreenName() {
        return "claim_form";
    }

    /**
     * Highlights the query in the results and replaces the list.
     */
    @Override
    public void showDiagnosisSearch(List<ICD10Code> icd10Codes, String search) {
        icd10SearchAdapter.setHighlightText(search);
        icd10SearchAdapter.replaceItems(icd10Codes);
    }

    /**
     * Shows the results card and hides the progress, the reverse of showSpecialitySearchProgress.
     */
    @Override
    public void showSpecialities(List<DoctorSpeciality> specialities, String query) {
        specialitySearchAdapter.setHighlightText(query);
        specialitySearchAdapter.replaceItems(specialities);
        mSpecialityResultsCardView.setVisibility(View.VISIBLE);
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
    }

    @Override
    public void showCountBadge(final Integer count) {
        Log.d("setNoCharge","setNoCharge");
        boolean isNocharge = AppConfig.currentType == 8 &&
                mPresenter.getClaimForm() != null && mPresenter.getClaimForm().isDentist() != null && mPresenter.getClaimForm().isDentist() == true && isOnline != 1 && mPresenter.hasNoPreAuth() == true &&
                (mPresenter.getClaimForm().claimStatus() == ClaimStatus.DECLINED ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_LAB_REQUEST ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE_WITH_PRESCRIPTION ||
                        mPresenter.getClaimForm().claimStatus() == ClaimStatus.PRE_AUTHORISATION || mPresenter.getClaimForm().claimStatus() == ClaimStatus.TEMPLATE);

        // In the restricted case the box is forced checked and disabled, and checking it also
        // fires the setListeners listener, which writes the same 0. In the other branch,
        // unchecking a checked box fires that listener too and refills the procedure fee.
        if (isNocharge == true) {
            mNoCharge.setChecked(true);
            mILClaimAmount.setText("0");
            mNoCharge.setEnabled(false);
        } else {
            // A count of 1 means no charge, mirroring getNoChargeConsultation.
            mNoCharge.setChecked(count != null && count == 1);
        }

    }

    /**
     * Only true has an effect: it hides the history, the procedures and both condition sections.
     * False leaves them as they are.
     */
    @Override
    public void setSubmitEnabled(boolean isSubmitEnabled) {
        if (isSubmitEnabled) {
            mRootDiagnosisHistory.setVisibility(View.GONE);
            mProceduresLabel.setVisibility(View.GONE);
            mProcedureSpinner.setVisibility(View.GONE);
            mViewAccident.setVisibility(View.GONE);
            mViewSickness.setVisibility(View.GONE);
        }

    }

    @Override
    public void showNatures(List<NatureOfTreatment> natures) {
        natureOfTreatmentAdapter.replaceItems(natures);
    }

    /**
     * The watcher is removed around setText, so writing the chosen name does not start another
     * speciality search.
     */
    @Override
    public void showSpeciality(String title) {
        mInputLayoutSpeciality.removeTextWatcher();
        mInputLayoutSpeciality.setText(title);
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);
    }

    @Override
    public void showNatureOfTreatmentError() {
        showError(getString(R.string.please_select_nature_of_treatment));
    }

    /**
     * Shows the no-prescription dialog. A result of "1" goes to updateDentist, and anything else
     * continues with validateIcdCodes(1).
     */
    @Override
    public void hideDialog() {
        NoPrescriptionDialog.showDialog(getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                if (title.equalsIgnoreCase("1")) {
                    mPresenter.updateDentist();
                } else {
                    mPresenter.validateIcdCodes(1);
                }
            }
        });

    }

    @Override
    public void showInvalidIcd10CodeError() {
        showError(getString(R.string.error_for_invalid_icd_code));
        hideSoftKeyboard();
    }

    /**
     * Displays the presenter's icd10Codes rather than the codes argument, so the list shown is the
     * one the close handler edits.
     */
    @Override
    public void showDiagnoses(List<ICD10Code> codes) {
        icd10CodeAdapter.replaceItems(mPresenter.icd10Codes);
        icd10CodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideDiagnoses() {

    }

    @Override
    public void showDiagnosisEmpty() {

    }

    /**
     * The four field errors below are the ones SicknessOrAccidentClaimFragment shows for the same
     * fields.
     */
    @Override
    public void showCauseOfIllnessError() {
        mCauseOfIllness.setError(getString(R.string.enter_cause_of_illnes));
    }

    @Override
    public void showConsultantNameError() {
        mNameOfConsultant.setError(getString(R.string.enter_nature_of_consultant));
    }

    @Override
    public void showSpecialityError() {
        mInputLayoutSpeciality.setError(getString(R.string.enter_name_of_speciality));
    }

    @Override
    public void showNatureOfInjuriesError() {
        mNatureOfInjuries.setError(getString(R.string.enter_nature_of_injuries));
    }

    @Override
    public void showDiagnosisProgress() {

    }

    /**
     * Returns 1 when the box is checked and 0 otherwise, the same rule showCountBadge applies to
     * its count.
     */
    @Override
    public Integer getNoChargeConsultation() {
        boolean isNoCharge = mNoCharge.isChecked();
        if (isNoCharge) {
            return 1;
        }
        return 0;
    }

    /**
     * An empty name or phone leaves the previous text, while the photo is always loaded and the
     * card shown. The doctor argument must be non-null.
     */
    @Override
    public void showDoctor(final DoctorSmall doctor) {
        vDoctorDivider.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(doctor.doctorName())) {
            tvDoctorName.setText(doctor.doctorName());
        }
        if (!TextUtils.isEmpty(doctor.phoneNumber())) {
            tvDoctorPhone.setText(doctor.phoneNumber());
        }
        ImageLoader.loadCircularImage(getContext(), ivDoctorPhoto, doctor.doctorPhoto());
        cardViewDoctor.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClaimDate(String claimDate) {
        mTVDateOfClaim.setText(claimDate);
    }

    /**
     * The prompt cannot be cancelled by tapping outside. Proceed enables self payment and asks the
     * presenter for pay types, and cancel goes to onPaymentCancelled.
     */
    @Override
    public void showAddPayoutDialog(BaseDTO dto) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.payment__message);
        builder.setPositiveButton("proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setSelfPaymentEnabled(true);
                }
                mPresenter.showPayTypes();
                dialog.cancel();
            }
        });

        builder.setNegativeButton("cancel", (dialog, which) -> DetailClaimFormFragment.this.onPaymentCancelled(dialog, which)
        );

        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showClaimAmountHint(String message) {
        mILClaimAmount.setAdditionalHint(message);
    }

    @Override
    public void showClaimType(String claimType) {
        etTypeOfClaim.setText(claimType);
    }

    /**
     * Starts at 1 until showNumberOfVisits supplies a value.
     */
    private Integer visitNumber = 1;

    @Override
    public void showNumberOfVisits(String visitCount) {
        if (!TextUtils.isEmpty(visitCount)) {
            // A non-empty value is parsed as the visit number, so it must be numeric.
            // getNumberOfVisits reports this number.
            visitNumber = Integer.parseInt(visitCount);
        }

        // The raw value is shown even when it is empty.
        etNoOfVisit.setText(visitCount);

    }

    /**
     * Resets the activity's selection to 0, then shows the thank-you dialog.
     */
    @Override
    public void showEmpty() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetSelection(0);
        }
        showThankYouDialog();
    }

    @Override
    public void hideSpecialityResults() {
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
    }

    @Override
    public String getSpecialityName() {
        return mInputLayoutSpeciality.getText().toString();
    }

    @Override
    public void showSpecialitySearchProgress() {
        mProgressLayoutSpecialitySearch.setVisibility(View.VISIBLE);
        mSpecialityResultsCardView.setVisibility(View.GONE);
    }

    /**
     * The label reads hospital when fromHospitalPortal is 1 and clinic otherwise; the clinic photo
     * falls back to the launcher icon.
     */
    @Override
    public void showClinicDetails(ClinicSmall clinicSmall) {
        vClinicDivider.setVisibility(View.GONE);
        tvClinicLabel.setText(getString(mPresenter.getClaimForm().fromHospitalPortal() != null && mPresenter.getClaimForm().fromHospitalPortal() == 1 ? R.string.hospital_hint : R.string.clinic_hint));
        tvClinicName.setText(clinicSmall.clinicName());
        tvClinicAddress.setText(clinicSmall.address());
        ImageLoader.loadImageWithResourcePlaceholder(ivClinicImage.getContext(),
                ivClinicImage,
                clinicSmall.clinicPhoto(),
                R.mipmap.ic_launcher);
        cardViewClinic.setVisibility(View.VISIBLE);
    }

    /**
     * With a dependent, the dependent's name, phone, avatar and birth date are shown. The phone
     * falls back to the customer's phone marked as the family number, the avatar falls back to the
     * user avatar, and the birth date goes through parseDate. Without a dependent, the customer's
     * own name, phone, status, photo and birthday are used, so customer must be non-null then.
     */
    @Override
    public void showCustomerDependents(Customer customer, DependentsDTO dependentsDTO) {
        vPatientDivider.setVisibility(View.GONE);
        if (dependentsDTO != null) {
            tvPatientName.setText(dependentsDTO.getBeneficiaryFirstName() + " " + dependentsDTO.getBeneficiaryLastName());
            if (!TextUtils.isEmpty(dependentsDTO.getLoginPhone())) {
                tvPatientPhone.setText(dependentsDTO.getLoginPhone());
                tvPatientPhone.setVisibility(View.VISIBLE);
            } else {
                if (customer != null && !TextUtils.isEmpty(customer.phone())) {
                    tvPatientPhone.setText(customer.phone() + " " + "(Family Phone Number) ");
                    tvPatientPhone.setVisibility(View.VISIBLE);
                } else {
                    tvPatientPhone.setVisibility(View.GONE);
                }

            }

            tvPatientStatus.setVisibility(View.GONE);

            ImageLoader.loadCircularImage(ivPatientImage.getContext(),
                    ivPatientImage,
                    !TextUtils.isEmpty(dependentsDTO.getAvatar()) ? dependentsDTO.getAvatar() : dependentsDTO.getUser_avatar());

            Date userDate = parseDate(dependentsDTO.getUserDob());
            if (userDate != null) {
                mTvPatientDateOfBirth.setText(DateUtils2.formatDate(userDate));
                mTvPatientDateOfBirth.setVisibility(View.VISIBLE);
            } else {
                mTvPatientDateOfBirth.setVisibility(View.GONE);
            }

        } else {
            tvPatientName.setText(customer.name());
            tvPatientPhone.setText(customer.phone());
            if (customer.status() != null) {
                tvPatientStatus.setText(getString(customer.status().getNameResId()));
            }

            ImageLoader.loadCircularImage(ivPatientImage.getContext(),
                    ivPatientImage,
                    customer.photoUrl());

            Date dateBirthday = customer.dateBirthday();
            if (dateBirthday != null) {
                mTvPatientDateOfBirth.setText(DateUtils2.formatDate(dateBirthday));
            }

        }
        mTvPatientDateOfBirth.setVisibility(View.VISIBLE);
        cardViewPatient.setVisibility(View.VISIBLE);

    }

    /**
     * Copies the summary with this screen's eventId before opening the treatments list for it.
     */
    @Override
    public void showClaimSummary(ClaimFormSmall claimFormSmall) {

        ClaimFormSmall claimFormSmall2 = claimFormSmall.toBuilder().setEventId(eventId).build();

        replaceFragment(TreatmentsByClaimFragment.newInstance(getFragmentManager(), claimFormSmall2, isOnline), true, false);
    }

    /**
     * Formats the claim id into the claim_id string and shows the name resource of the status.
     */
    @Override
    public void updateStatus(ClaimStatus claimStatus, Long id, String assessmentStatus) {
        mTvClaimId.setText(getString(R.string.claim_id,
                id));
        mTvClaimStatus.setText(getString(claimStatus.getStatusNameResId()));

        mTvAssessmentStatus.setVisibility(AppConfig.currentType == 4 || assessmentStatus == null || assessmentStatus.equals("Unassessed") ?
                View.GONE : View.VISIBLE);
        mTvAssessmentStatus.setVisibility(View.GONE);
        mTvAssessmentStatus.setText(assessmentStatus);
    }

    @Override
    public void showSentToInsuranceMessage() {
        showSnackbarMessage(getString(R.string.sent_to_insurance_message));
    }

    /**
     * Request 168 with RESULT_OK restores a previous claim from the returned intent. Every other
     * result, whatever its code, is read as an ICD-10 selection from KEY_LIST_ICD_10_CODE and
     * passed to setIcdCodes with 0, so data must be non-null and carry that list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 168 && resultCode == android.app.Activity.RESULT_OK) {
            mPresenter.restorePreviousClaim(data);
        } else {

            Log.d("onActivityResult", SelectICD10CodeFragment.class.getSimpleName());
            ArrayList<ICD10Code> mArrayList = new ArrayList<>();
            mArrayList.addAll((List<ICD10Code>) data.getSerializableExtra("KEY_LIST_ICD_10_CODE"));
            mPresenter.setIcdCodes(mArrayList, 0);
        }
    }

    /**
     * Adds the previous-claims picker over this screen with a fade, passing this fragment and the
     * claim data.
     */
    @Override
    public void showClaimData(ClaimFormDTO claimFormDTO) {
        changeFragment(ChoseClaimsWithPatientFragment.obtainFragment(getFragmentManager(), this, claimFormDTO),
                true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public String getBackStackName() {
        return DetailClaimFormFragment.class.getSimpleName();
    }

    @OnClick(R.id.btn_get_data_from_claims_history)
    public void getDateFromClaimsHistory() {
        mPresenter.sendClaimFormDTO();
    }

    @Override
    public void showDoctorEvent(DoctorEvent doctorEvent) {
        replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(), doctorEvent, 0), true, true);
    }

    /**
     * Decides the sick note button. For currentType 4 it shows only as a view button for an
     * existing note. For currentType 8 without a note, it shows for online claims, or for offline
     * claims where sick notes are allowed (1) and the claim is not declined; with a note it
     * becomes the view button. Every other type hides it.
     */
    @Override
    public void showClaimFull(ClaimFormFull claimFormFull) {

        if (AppConfig.currentType == 4) {
            if (claimFormFull != null && !TextUtils.isEmpty(claimFormFull.sickNote())) {
                mBtnAddSickNote.setText(getString(R.string.view_sick_note));
                mBtnAddSickNote.setVisibility(View.VISIBLE);
            } else {
                mBtnAddSickNote.setVisibility(View.GONE);
            }

        } else if (AppConfig.currentType == 8) {
            if (claimFormFull != null && TextUtils.isEmpty(claimFormFull.sickNote())) {
                if (claimFormFull.isOnline() != null && claimFormFull.isOnline() == 1) {
                    mBtnAddSickNote.setVisibility(View.VISIBLE);
                } else {
                    if (claimFormFull.isSickNoteAllowed() != null && claimFormFull.isSickNoteAllowed() == 1 && claimFormFull.claimStatus() != ClaimStatus.DECLINED) {
                        mBtnAddSickNote.setVisibility(View.VISIBLE);
                    } else {
                        mBtnAddSickNote.setVisibility(View.GONE);
                    }
                }

            } else if (claimFormFull != null && !TextUtils.isEmpty(claimFormFull.sickNote())) {
                mBtnAddSickNote.setText(getString(R.string.view_sick_note));
                mBtnAddSickNote.setVisibility(View.VISIBLE);
            }

        } else {
            mBtnAddSickNote.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any open payment dialog with the pay-type list; a choice goes to
     * presenter.selectPayType.
     */
    @Override
    public void showPayTypes(List<PayType> payTypes) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
        builder.setView(createPaymentTypeView(payTypes));

        dialog = builder.show();
    }


    /**
     * Same eventId copy as showClaimSummary, but opens the lab request list.
     */
    @Override
    public void showClaimFormSmall(ClaimFormSmall claimFormSmall) {

        ClaimFormSmall claimFormSmall2 = claimFormSmall.toBuilder().setEventId(eventId).build();

        replaceFragment(LabRequestListFragment.newInstance(getFragmentManager(), claimFormSmall2, isOnline), true, false);
    }

    /**
     * The appeal button shows only when currentType is 8 and id is 1.
     */
    @Override
    public void showAppealButton(Integer id) {
        if ((AppConfig.currentType == 8 && id != null && id == 1)) {
            btnRequestAppeal.setVisibility(View.VISIBLE);
        } else {
            btnRequestAppeal.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for a payment number. typeCode 1 means a phone number: numeric input limited to 9
     * digits, with a phone hint and title. Submitting empty text shows an error and reopens the
     * dialog with the same values, since the positive button has already closed it. A null
     * priority is sent as 0.
     */
    public void buildPaymentNumberDialog(String paymentTypeName, String phoneNumber, final String priority, int typeCode) {
        dismissDialog();
        // A blank type name falls back to the generic number hint used in the title.
        String hint = StringUtils.isBlank(paymentTypeName) ? getString(R.string.hint_number) : paymentTypeName;
        View result = LayoutInflater
                .from(getContext())
                .inflate(R.layout.item_payment_type_number, null, false);
        EditText paymentNumber = (EditText) result.findViewById(R.id.et_type_numb);
        if (typeCode == 1) {
            paymentNumber.setHint(getString(R.string.phone_hint_mask));
        } else {
            paymentNumber.setHint(R.string.hint_number);
        }
        paymentNumber.setText(phoneNumber);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (typeCode == 1) {
            builder.setTitle(getString(R.string.phone_number_text));
            paymentNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            paymentNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        } else {
            builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, hint));
        }


        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(paymentNumber.getText().toString())) {
                    mPresenter.submitPhoneOrNumber(paymentNumber.getText().toString(), priority == null ? "0" : priority);
                } else {
                    if (typeCode == 1) {
                        showError(getString(R.string.phone_number_text));
                    } else {
                        showError(getString(R.string.fragment_dialog_create_profile_payment_number_message, hint));
                    }

                    buildPaymentNumberDialog(hint, phoneNumber, priority, typeCode);
                }
            }
        });


        builder.setView(result);
        dialog = builder.show();
    }

    @Override
    public void openPaymentNumberDialog(String message, int code) {
        buildPaymentNumberDialog(message, null, null, code);
    }

    @Override
    public void onInsuranceSelected(CustomerInsurance customerInsurance) {
        mTvPatientInsuranceName.setText(customerInsurance.name());
        mTvPatientInsuranceNumber.setText(customerInsurance.number());
        mTvPatientInsuranceMaxBenefit.setText(customerInsurance.maxBenefit());
        ImageLoader.loadCircularOrderTintedImage(mIvPatientInsurance.getContext(),
                mIvPatientInsurance,
                customerInsurance.avatar(),
                R.color.color_gray_light);
        mCardViewPatientInsurance.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedClaim(ClaimFormSmall claimFormSmall) {
        replaceFragment(VerifyClaimFragment.newInstance(getFragmentManager(), claimFormSmall), true, false);
    }

    /**
     * Asks for bank details, prefilled from paymentTypeDetailsBody when one is given. The positive
     * button gets a null listener at build time and its real one after show(), because getButton
     * works only once the dialog is shown. The real listener does not close the dialog, so it
     * stays open on invalid input.
     */
    public void showBankAccountDialog(PaymentTypeBankAccBody paymentTypeDetailsBody) {
        dismissDialog();
        View result = LayoutInflater
                .from(getContext())
                .inflate(R.layout.item_payment_type_bank_acc, null, false);
        InputLayout bankName = (InputLayout) result.findViewById(R.id.et_bank_name);
        InputLayout branch = (InputLayout) result.findViewById(R.id.et_branch);
        InputLayout accountNumber = (InputLayout) result.findViewById(R.id.et_type_numb);
        InputLayout city = (InputLayout) result.findViewById(R.id.et_city);
        InputLayout bankPaybill = (InputLayout) result.findViewById(R.id.et_bank_paybill);
        InputLayout ibanCode = (InputLayout) result.findViewById(R.id.et_iban_code);


        if (paymentTypeDetailsBody != null) {
            bankName.setText(paymentTypeDetailsBody.getBankName());
            branch.setText(paymentTypeDetailsBody.getBranch());
            accountNumber.setText(paymentTypeDetailsBody.getAccountNumber());
            city.setText(paymentTypeDetailsBody.getCity());
            bankPaybill.setText(paymentTypeDetailsBody.getBankPaybill());
            ibanCode.setText(paymentTypeDetailsBody.getIbanCode());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.button_submit, null);
        builder.setView(result);
        dialog = builder.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bank name, account number, city and paybill are checked in that order, and only
                // the first blank one is flagged; branch and IBAN may be blank. The priority falls
                // back to 0.
                if (StringUtils.isBlank(bankName.getText().toString())) {
                    showSnackbarMessage(getString(R.string.pls_enter_bank_name));
                    bankName.setError(getString(R.string.pls_enter_bank_name));
                } else if (StringUtils.isBlank(accountNumber.getText().toString())) {
                    showSnackbarMessage(getString(R.string.pls_enter_account_number));
                    accountNumber.setError(getString(R.string.pls_enter_account_number));
                } else if (StringUtils.isBlank(city.getText().toString())) {
                    showSnackbarMessage(getString(R.string.please_enter_city));
                    city.setError(getString(R.string.please_enter_city));
                } else if (StringUtils.isBlank(bankPaybill.getText().toString())) {
                    showSnackbarMessage(getString(R.string.please_enter_paybil_number));
                    bankPaybill.setError(getString(R.string.please_enter_paybil_number));
                } else {
                    dialog.dismiss();
                    mPresenter.submitBankDetails(
                            bankName.getText().toString(),
                            branch.getText().toString(),
                            accountNumber.getText().toString(),
                            city.getText().toString(),
                            bankPaybill.getText().toString(),
                            ibanCode.getText().toString(),
                            paymentTypeDetailsBody != null && paymentTypeDetailsBody.getPriority() != null ? paymentTypeDetailsBody.getPriority() : "0");
                }
            }
        });

    }

    /**
     * The appeal status row shows only for currentType 8, a loaded, payment-ready, in-process or
     * settled claim, and a non-empty appeal status. Its colour string must parse with
     * Color.parseColor, or the call throws.
     */
    @Override
    public void showFullClaimTitle(ClaimFormFull claimFormFull, String status) {
        if (AppConfig.currentType == 8 &&
                (claimFormFull.claimStatus() == ClaimStatus.LOADED
                        || claimFormFull.claimStatus() == ClaimStatus.PAYMENT_READY
                        || claimFormFull.claimStatus() == ClaimStatus.IN_PROCESS
                        || claimFormFull.claimStatus() == ClaimStatus.SETTLED)
                && !TextUtils.isEmpty(claimFormFull.appealStatus())
        ) {
            rlAppealStatus.setVisibility(View.VISIBLE);
            tvAppealStatus.setText(claimFormFull.appealStatus());
            tvAppealStatus.setTextColor(Color.parseColor(claimFormFull.appealStatusColor()));
        } else {
            rlAppealStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same status gate as showFullClaimTitle, keyed on payment status. showInfoIcon "1"
     * adds the info icon and enables the view, so a tap opens the decline message through
     * onClickPaymentStatusValue. Otherwise the view is disabled and the icon removed.
     */
    @Override
    public void showFullClaimDetails(ClaimFormFull claimFormFull, String status, String declinedText) {
        if (AppConfig.currentType == 8 &&
                (claimFormFull.claimStatus() == ClaimStatus.LOADED
                        || claimFormFull.claimStatus() == ClaimStatus.PAYMENT_READY
                        || claimFormFull.claimStatus() == ClaimStatus.IN_PROCESS
                        || claimFormFull.claimStatus() == ClaimStatus.SETTLED)
                && !TextUtils.isEmpty(claimFormFull.paymentStatus())) {
            rlPaymentStatus.setVisibility(View.VISIBLE);
            tvPaymentStatusValue.setText(claimFormFull.paymentStatus());
            tvPaymentStatusValue.setTextColor(Color.parseColor(claimFormFull.paymentStatusColor()));
            if (claimFormFull.showInfoIcon() != null && claimFormFull.showInfoIcon().equalsIgnoreCase("1")) {
                tvPaymentStatusValue.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvPaymentStatusValue.getContext(), R.drawable.ic_status_info), null);
                tvPaymentStatusValue.setEnabled(true);
            } else {
                tvPaymentStatusValue.setEnabled(false);
                tvPaymentStatusValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            rlPaymentStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Injection and readArguments both run before the view exists, so onViewInflated and
     * onViewCreated find the argument fields set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        readArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_claim_form_details;
    }

    /**
     * Listeners and watchers are released before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        clearSpecialityFocusListener();
        releaseIcd10Watcher();
        releaseSpecialityWatcher();
        super.onDestroyView();
    }

    /**
     * A new bus subscription is added on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribeToNotifications();
    }

    /**
     * Binds the search watchers first, then passes claimFormSmall, isOnline and eventId to the
     * presenter with initWithArgs before setView attaches this view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        super.showActionBar();
        showHomeButton();
        bindIcd10Watcher();
        setupSpecialitySearch();

        mPresenter.initWithArgs(claimFormSmall, isOnline, eventId);
        mPresenter.setView(this);

    }

    /**
     * The invoice reference row shows for currentType 8 when the claim is loaded, payment-ready,
     * in process, sent to insurance or settled and has a reference. Unlike the other status gates,
     * this one also accepts sent to insurance.
     */
    @Override
    public void showFullForm(ClaimFormFull claimFormFull, String status) {
        if (AppConfig.currentType == 8 && (claimFormFull.claimStatus() == ClaimStatus.LOADED
                || claimFormFull.claimStatus() == ClaimStatus.PAYMENT_READY
                || claimFormFull.claimStatus() == ClaimStatus.IN_PROCESS
                || claimFormFull.claimStatus() == ClaimStatus.SENT_TO_INSURANCE
                || claimFormFull.claimStatus() == ClaimStatus.SETTLED) && !TextUtils.isEmpty(claimFormFull.invoiceReference())) {
            rlInVoiceRef.setVisibility(View.VISIBLE);
            mTvInvoiceRefValue.setText(claimFormFull.invoiceReference());
        } else {
            rlInVoiceRef.setVisibility(View.GONE);
        }


    }

    /**
     * When currentType is not 8, the assessment status shows unless currentType is 4 or the status
     * equals Unassessed, and assessmentStatus() must be non-null there. The assessment id row
     * shows for currentType 8 in the loaded, payment-ready, in-process or settled states when the
     * id is non-empty.
     */
    @Override
    public void showFullClaim(ClaimFormFull claimFormFull, String status) {
        if (AppConfig.currentType == 8) {
            mTvAssessmentStatus.setVisibility(View.GONE);
        } else {
            mTvAssessmentStatus.setVisibility(AppConfig.currentType == 4 || claimFormFull.assessmentStatus().equals("Unassessed") ?
                    View.GONE : View.VISIBLE);
        }
        mTvAssessmentStatus.setText(claimFormFull.assessmentStatus());

        if (AppConfig.currentType == 8 &&
                (claimFormFull.claimStatus() == ClaimStatus.LOADED ||
                        claimFormFull.claimStatus() == ClaimStatus.PAYMENT_READY ||
                        claimFormFull.claimStatus() == ClaimStatus.IN_PROCESS ||
                        claimFormFull.claimStatus() == ClaimStatus.SETTLED)
        ) {

            if (TextUtils.isEmpty(claimFormFull.assessmentId())) {
                rlAssessmentId.setVisibility(View.GONE);
            } else {
                rlAssessmentId.setVisibility(View.VISIBLE);
                mTvAssessmentIdValue.setText(claimFormFull.assessmentId());
            }
        } else {
            rlAssessmentId.setVisibility(View.GONE);
        }

    }

    /**
     * An empty note shows the not-available hint instead.
     */
    @Override
    public void showNote(String date, String note) {
        mDateWasFirstDiagnosis.setText(date);
        mDetailsPreviousTreatment.setText(TextUtils.isEmpty(note) ? getString(R.string.not_available_hint) : note);
    }

}
