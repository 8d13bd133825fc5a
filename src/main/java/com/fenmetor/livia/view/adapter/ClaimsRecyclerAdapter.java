/*
 * Shows a list of claim forms, one row per ClaimFormSmall, and passes row clicks and delete taps
 * back to two listeners given to the adapter. The adapter inflates a single row layout and hands
 * each item and its position to the holder's bind(). bind() fills claim details and the patient,
 * doctor, clinic and insurance sections. It then shows or hides the status, reference and appeal
 * parts, based on the static AppConfig.currentType and the claim's status. Because rows are
 * reused, every section sets its visibility in both directions on each bind. The outer holder rows
 * are settled last, from the results of the earlier steps.
 */
package com.fenmetor.livia.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;

/**
 * Supplies the base adapter with the row layout, the holder factory and the per-position bind
 * step.
 */
public class ClaimsRecyclerAdapter extends BaseRecyclerAdapter<ClaimFormSmall, ClaimsRecyclerAdapter.ViewHolder> {

    /**
     * Receives the claim and its adapter position when a row's delete view is tapped.
     */
    private PositionClickListener<ClaimFormSmall> deleteListener;
    /**
     * Handed to each holder on every bind.
     */
    private boolean editable;

    public ClaimsRecyclerAdapter(ItemActionListener<ClaimFormSmall> listener, PositionClickListener<ClaimFormSmall> deleteListener,
                                 boolean editable) {
        // The item action listener is kept by the base class and reused in createViewHolder.
        super(listener);
        this.deleteListener = deleteListener;
        this.editable = editable;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int itemType) {
        // A null holder is skipped, so nothing is bound for that position.
        if (holder != null) {
            holder.bind(getItem(position), position, editable);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view, int type) {
        // Each holder captures both listeners once at creation. Swapping listeners later on the
        // adapter does not reach holders already created.
        return new ViewHolder(view, listener, deleteListener);
    }

    @Override
    protected int getLayoutRes(int itemType) {
        // The same layout is used for every itemType, so all rows share one holder shape.
        return R.layout.item_claim;
    }

    /**
     * Holds one row's views and the claim currently shown in it. Click handlers read claimForm and
     * position at click time, so a reused holder reports whatever item was bound last.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_root_doctor)
        View mRootViewDoctor;
        @BindView(R.id.inner_parent)
        View rlClaimItem;
        @BindView(R.id.tv_doctor_name)
        TextView mTVDoctorName;
        @BindView(R.id.ll_doc_and_patient_holder)
        LinearLayout llDocAndPatientHolder;
        @BindView(R.id.iv_doctor_avatar)
        ImageView mIVDoctorAvatar;
        @BindView(R.id.v_root_patient)
        View mRootViewPatient;
        @BindView(R.id.tv_patient_name)
        TextView mTVPatientName;
        @BindView(R.id.iv_patient_avatar)
        ImageView mIVPatientAvatar;
        @BindView(R.id.v_root_clinic)
        View mRootViewClinic;
        @BindView(R.id.tv_clinic_name)
        TextView mTVClinicName;
        @BindView(R.id.iv_clinic_avatar)
        ImageView mIVClinicAvatar;
        @BindView(R.id.v_root_insurance)
        View mRootViewInsurance;
        @BindView(R.id.tv_insurance_name)
        TextView mTVInsuranceName;
        @BindView(R.id.iv_insurance_avatar)
        ImageView mIVInsuranceAvatar;
        @BindView(R.id.tv_claim_status)
        TextView mTVClaimStatus;
        @BindView(R.id.tv_claim_date)
        TextView mTVClaimDate;
        @BindView(R.id.v_claim_delete)
        View mVDelete;
        @BindView(R.id.tv_claim_id)
        TextView mTvClaimId;
        @BindView(R.id.tv_claim_amount)
        TextView mTvClaimAmount;
        @BindView(R.id.tv_assessment_status)
        TextView mTvAssessmentStatus;
        @BindView(R.id.tv_invoice_ref_value)
        TextView mTvInvoiceRefValue;
        @BindView(R.id.tv_assessment_id_value)
        TextView mTvAssessmentIdValue;
        @BindView(R.id.tv_payment_status_value)
        TextView tvPaymentStatusValue;
        @BindView(R.id.btn_request_appeal)
        LinearLayout btnRequestAppeal;
        @BindView(R.id.rl_assessment_id)
        RelativeLayout rlAssessmentId;
        @BindView(R.id.rl_invoice_ref)
        RelativeLayout rlInVoiceRef;
        @BindView(R.id.ll_ref)
        LinearLayout llRef;
        @BindView(R.id.rl_appeal_status)
        LinearLayout rlAppealStatus;
        @BindView(R.id.tv_appeal_status_value)
        TextView tvAppealStatus;

        /**
         * Set by bind() and passed to the delete listener.
         */
        private int position;
        private ClaimFormSmall claimForm;

        public ViewHolder(View itemView, ItemActionListener<ClaimFormSmall> listener, PositionClickListener<ClaimFormSmall> deleteListener) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class. It must come
            // before the setOnClickListener calls below, which use those fields.
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            rlClaimItem.setClickable(true);

            // The item, appeal and payment-status views all report to the same ItemActionListener
            // with the clicked view. The receiver can only tell them apart by that view.
            rlClaimItem.setOnClickListener(v -> onItemClick(listener, v));
            btnRequestAppeal.setOnClickListener(clickedView -> onRequestAppealClick(listener, clickedView));
            tvPaymentStatusValue.setOnClickListener(clickedView -> onPaymentStatusClick(listener, clickedView));
            mVDelete.setOnClickListener(v -> onDeleteClick(deleteListener, v));
        }

        private void onItemClick(ItemActionListener listener, View view) {
            // Does nothing until a claim has been bound, or while the bound claim is null.
            if (listener != null && claimForm != null) {
                listener.onItemAction(claimForm, view, null);
            }
        }

        private void onRequestAppealClick(ItemActionListener listener, View view) {
            if (listener != null && claimForm != null) {
                // Same path as a row click. Only the view argument differs.
                listener.onItemAction(claimForm, view, null);
            }
        }

        private void onPaymentStatusClick(ItemActionListener listener, View view) {
            // Reached only while the payment text is enabled, since a disabled view does not
            // deliver clicks. updatePaymentStatus enables it only when the info icon is shown.
            if (listener != null && claimForm != null) {
                listener.onItemAction(claimForm, view, null);
            }
        }

        private void onDeleteClick(PositionClickListener listener, View view) {
            // Unlike the other handlers, this checks only the listener before reporting the claim
            // and position.
            if (listener != null) {
                listener.onPositionClick(claimForm, position);
            }
        }

        /**
         * Shows the appeal button only when currentType is 8 and showAppealButton() is non-null
         * and equal to 1. Any other value, such as 0, hides it.
         */
        private void updateAppealButton() {
            //check the required conditions and show the button
            if (AppConfig.currentType.intValue() == 8
                    && claimForm.showAppealButton() != null
                    && claimForm.showAppealButton().intValue() == 1) {
                btnRequestAppeal.setVisibility(View.VISIBLE);
            } else {
                btnRequestAppeal.setVisibility(View.GONE);
            }
        }

        private void updateDeleteButton(boolean editable) {
            // Shown when the status is deletable and currentType is 8. Both conditions must hold,
            // otherwise the view is GONE.
            mVDelete.setVisibility(claimForm.claimStatus().isDeletable()
                    && AppConfig.currentType.intValue() == 8
                    ? View.VISIBLE : View.GONE);
        }

        /**
         * Shows the appeal status row when currentType is 8, the status is LOADED, PAYMENT_READY,
         * IN_PROCESS or SETTLED, and the appeal text is non-empty.
         */
        private void updateAppealStatus() {
            if (AppConfig.currentType.intValue() == 8
                    && (claimForm.claimStatus() == ClaimStatus.LOADED
                    || claimForm.claimStatus() == ClaimStatus.PAYMENT_READY
                    || claimForm.claimStatus() == ClaimStatus.IN_PROCESS
                    || claimForm.claimStatus() == ClaimStatus.SETTLED)
                    && !TextUtils.isEmpty(claimForm.appealStatus())) {
                rlAppealStatus.setVisibility(View.VISIBLE);
                tvAppealStatus.setText(claimForm.appealStatus());
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, for example "#12", so appealStatusColor must hold a valid color whenever
                // the row is shown.
                tvAppealStatus.setTextColor(Color.parseColor(claimForm.appealStatusColor()));
            } else {
                rlAppealStatus.setVisibility(View.GONE);
            }
        }

        private void updateAssessment() {
            Integer currentType = AppConfig.currentType;
            // When currentType is 8, the assessment status is always hidden.
            if (currentType.intValue() == 8) {
                mTvAssessmentStatus.setVisibility(View.GONE);
            } else {
                // Otherwise it is shown unless currentType is 4 or the status equals "Unassessed",
                // compared case-sensitively. assessmentStatus() is dereferenced only when
                // currentType is neither 8 nor 4.
                if (currentType.intValue() != 4
                        && !claimForm.assessmentStatus().equals("Unassessed")) {
                    mTvAssessmentStatus.setVisibility(View.VISIBLE);
                } else {
                    mTvAssessmentStatus.setVisibility(View.GONE);
                }
            }
            // The text is set even when hidden, so the view always reflects the bound claim.
            mTvAssessmentStatus.setText(claimForm.assessmentStatus());

            //bind assessment id
            if (currentType.intValue() == 8
                    && (claimForm.claimStatus() == ClaimStatus.LOADED
                    || claimForm.claimStatus() == ClaimStatus.PAYMENT_READY
                    || claimForm.claimStatus() == ClaimStatus.IN_PROCESS
                    || claimForm.claimStatus() == ClaimStatus.SETTLED)) {
                //show assessment id if provided
                if (TextUtils.isEmpty(claimForm.assessmentId())) {
                    // With currentType 8 and an eligible status, an empty or null assessment id
                    // hides the row instead of showing an empty value.
                    rlAssessmentId.setVisibility(View.GONE);
                } else {
                    rlAssessmentId.setVisibility(View.VISIBLE);
                    mTvAssessmentIdValue.setText(claimForm.assessmentId());
                }
            } else {
                // SENT_TO_INSURANCE is not eligible here, unlike for the invoice reference.
                rlAssessmentId.setVisibility(View.GONE);
            }
        }

        private void bindClaimInfo() {
            // The id text is cleared by setting null when the status is NOT_SENT or the id is
            // null. Otherwise it is formatted through R.string.claim_id.
            mTvClaimId.setText(claimForm.claimStatus() != ClaimStatus.NOT_SENT && claimForm.id() != null
                            ? mTvClaimId.getContext().getString(R.string.claim_id, claimForm.id()) : null);
            // The status text comes from the string resource the ClaimStatus value supplies, so
            // claimStatus() must be non-null.
            mTVClaimStatus.setText(mTVClaimStatus.getContext().getString(claimForm.claimStatus().getStatusNameResId()));
            mTVClaimDate.setText(DateUtils2.formatDate(claimForm.claimDate()));
            mTvClaimAmount.setText(claimForm.totalAmount());
        }

        private void bindClinic() {
            // A claim without clinic data hides the whole clinic section.
            if (claimForm.clinicSmall() != null) {
                mTVClinicName.setText(claimForm.clinicSmall().clinicName());
                // Loads the photo into a circular avatar, with the app icon passed as the
                // placeholder.
                ImageLoader.loadCircularResourcePlaceholder(mIVClinicAvatar.getContext(), mIVClinicAvatar,
                        claimForm.clinicSmall().clinicPhoto(), R.mipmap.ic_launcher_accent);
                mRootViewClinic.setVisibility(View.VISIBLE);
            } else {
                mRootViewClinic.setVisibility(View.GONE);
            }
        }

        private void bindDoctor() {
            // The doctor section is hidden when currentType is 8, even if doctor data exists.
            if (claimForm.doctorSmall() != null
                    && AppConfig.currentType.intValue() != 8) {
                mTVDoctorName.setText(claimForm.doctorSmall().doctorName());
                ImageLoader.loadCircularResourcePlaceholder(mIVDoctorAvatar.getContext(), mIVDoctorAvatar,
                        claimForm.doctorSmall().doctorPhoto(), R.mipmap.ic_launcher_accent);
                mRootViewDoctor.setVisibility(View.VISIBLE);
            } else {
                mRootViewDoctor.setVisibility(View.GONE);
            }
        }

        private void bindInsurance() {
            // Same pattern as the clinic: name, circular avatar with placeholder, then visible.
            // Without insurance data, the section is hidden.
            if (claimForm.customerInsurance() != null) {
                mTVInsuranceName.setText(claimForm.customerInsurance().name());
                ImageLoader.loadCircularResourcePlaceholder(mIVInsuranceAvatar.getContext(), mIVInsuranceAvatar,
                        claimForm.customerInsurance().avatar(), R.mipmap.ic_launcher_accent);
                mRootViewInsurance.setVisibility(View.VISIBLE);
            } else {
                mRootViewInsurance.setVisibility(View.GONE);
            }
        }

        /**
         * The status list here also includes SENT_TO_INSURANCE. With currentType 8, status
         * SENT_TO_INSURANCE and a non-empty reference, this row shows while the assessment id row
         * stays hidden.
         */
        private void updateInvoiceReference() {
            if (AppConfig.currentType.intValue() == 8
                    && (claimForm.claimStatus() == ClaimStatus.LOADED
                    || claimForm.claimStatus() == ClaimStatus.PAYMENT_READY
                    || claimForm.claimStatus() == ClaimStatus.IN_PROCESS
                    || claimForm.claimStatus() == ClaimStatus.SENT_TO_INSURANCE
                    || claimForm.claimStatus() == ClaimStatus.SETTLED)
                    && !TextUtils.isEmpty(claimForm.invoiceReference())) {
                rlInVoiceRef.setVisibility(View.VISIBLE);
                mTvInvoiceRefValue.setText(claimForm.invoiceReference());
            } else {
                rlInVoiceRef.setVisibility(View.GONE);
            }
        }

        private void bindPatient() {
            // The patient section needs patient data and a currentType other than 4. Beneficiary
            // data, when present, overrides the patient's name and photo.
            if (claimForm.patient() != null
                    && AppConfig.currentType.intValue() != 4) {
                // With first name "X" and last name "Y", the text is "X Y". A null part is printed
                // by String.format as "null".
                if (claimForm.myBeneficiary() != null) {
                    //get the name from mybeneficiary object
                    mTVPatientName.setText(String.format("%s %s"
                            , claimForm.myBeneficiary().getBeneficiaryFirstName()
                            , claimForm.myBeneficiary().getBeneficiaryLastName()));

                    //get the profile picture from mybeneficiary object. if not found, get from user object inside it
                    ImageLoader.loadCircularResourcePlaceholder(mIVPatientAvatar.getContext(), mIVPatientAvatar,
                            !TextUtils.isEmpty(claimForm.myBeneficiary().getAvatar()) ?
                                    claimForm.myBeneficiary().getAvatar() :
                                    claimForm.myBeneficiary().getUser_avatar(), R.mipmap.ic_launcher_accent);

                } else {
                    // Without beneficiary data, the patient's own name and photo are used.
                    mTVPatientName.setText(claimForm.patient().name());
                    ImageLoader.loadCircularResourcePlaceholder(mIVPatientAvatar.getContext(), mIVPatientAvatar,
                            claimForm.patient().photoUrl(), R.mipmap.ic_launcher_accent);
                }
                mRootViewPatient.setVisibility(View.VISIBLE);
            } else {
                mRootViewPatient.setVisibility(View.GONE);
            }
        }

        private void updatePaymentStatus() {
            // Payment status is shown under the same status list as the appeal status, and only
            // with non-empty text.
            if (AppConfig.currentType.intValue() == 8
                    && (claimForm.claimStatus() == ClaimStatus.LOADED
                    || claimForm.claimStatus() == ClaimStatus.PAYMENT_READY
                    || claimForm.claimStatus() == ClaimStatus.IN_PROCESS
                    || claimForm.claimStatus() == ClaimStatus.SETTLED)
                    && !TextUtils.isEmpty(claimForm.paymentStatus())) {

                tvPaymentStatusValue.setVisibility(View.VISIBLE);
                tvPaymentStatusValue.setText(claimForm.paymentStatus());
                // The color string must parse, or parseColor throws.
                tvPaymentStatusValue.setTextColor(Color.parseColor(claimForm.paymentStatusColor()));

                // Only the exact string "1", in any case, counts as showing the icon. Null or
                // other values fall to the else branch.
                if (claimForm.showInfoIcon() != null
                        && claimForm.showInfoIcon().equalsIgnoreCase("1")) {

                    // Puts the info icon at the end of the text. The left, top and bottom slots
                    // stay empty.
                    tvPaymentStatusValue.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , ContextCompat.getDrawable(tvPaymentStatusValue.getContext(), R.drawable.ic_status_info), null);

                    // Enabling makes the text clickable, so onPaymentStatusClick can report it.
                    tvPaymentStatusValue.setEnabled(true);
                } else {
                    // The drawable is removed as well, so a reused row never keeps an icon from a
                    // previous claim.
                    tvPaymentStatusValue.setEnabled(false);
                    tvPaymentStatusValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                // Only visibility is reset here. The enabled state and icon are set again the next
                // time the text is shown.
                tvPaymentStatusValue.setVisibility(View.GONE);
            }
        }

        /**
         * Called for each position by the adapter. It stores the claim and position first, so the
         * click handlers see the current item even if claimForm is null.
         */
        public void bind(ClaimFormSmall claimForm, int position, boolean editable) {
            this.claimForm = claimForm;
            this.position = position;
            // A null claim skips every view update, so the row keeps the content of whatever was
            // bound before.
            if (claimForm != null) {
                // The five bind steps must run before the check at the end, which reads the doctor
                // and patient visibility they set.
                bindClaimInfo();
                bindPatient();
                bindDoctor();
                bindClinic();
                bindInsurance();
                // updateDeleteButton decides visibility from the claim and currentType only.
                updateDeleteButton(editable);
                updateAssessment();
                updateInvoiceReference();
                updatePaymentStatus();
                updateAppealButton();
                updateAppealStatus();

                //ref fields will be visible only if any of invoice reference or assessment id are not empty
                if (AppConfig.currentType.intValue() == 8
                        && (this.claimForm.claimStatus() == ClaimStatus.LOADED
                        || this.claimForm.claimStatus() == ClaimStatus.PAYMENT_READY
                        || this.claimForm.claimStatus() == ClaimStatus.IN_PROCESS
                        || this.claimForm.claimStatus() == ClaimStatus.SENT_TO_INSURANCE
                        || this.claimForm.claimStatus() == ClaimStatus.SETTLED)
                        && (!TextUtils.isEmpty(this.claimForm.invoiceReference())
                        || !TextUtils.isEmpty(this.claimForm.assessmentId()))) {
                    // The wrapper uses the broader status list, including SENT_TO_INSURANCE, and
                    // shows if either child has a value. For example, with an eligible status, an
                    // empty reference and assessment id "A1", it stays visible.
                    llRef.setVisibility(View.VISIBLE);
                } else {
                    llRef.setVisibility(View.GONE);
                }

                // The wrapper hides only when both the doctor and patient sections ended up GONE
                // in this bind. If either is visible, the wrapper shows.
                if (mRootViewDoctor != null && mRootViewDoctor.getVisibility() == View.GONE
                        && mRootViewPatient != null && mRootViewPatient.getVisibility() == View.GONE) {
                    llDocAndPatientHolder.setVisibility(View.GONE);
                } else {
                    llDocAndPatientHolder.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
