/*
 * Shows draft claims as rows of a RecyclerView through BaseRecyclerAdapter, which supplies the
 * items, the listener and the row layout taken from getLayoutRes. For each position,
 * bindViewHolder hands the ClaimFormFull to ViewHolder.bind. bind stores the claim and fills in
 * its id, status, date and amount. It then shows or hides the patient, doctor, clinic and
 * insurance sections, depending on which parts of the claim are present and on
 * AppConfig.currentType. Tapping a row passes the stored claim to the listener, and the delete
 * view is hidden on each non-null bind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;

public class DraftClaimAdapter extends BaseRecyclerAdapter<ClaimFormFull, DraftClaimAdapter.ViewHolder> {

    public DraftClaimAdapter(ItemActionListener<ClaimFormFull> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped; ViewHolder.bind itself accepts a null item by storing it and
        // leaving the row's views as they were.
        if (holder != null) {
            holder.bind (getItem (position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        // Each holder receives the adapter's listener, so row clicks reach it without going back
        // through the adapter.
        return new ViewHolder (view, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // The same layout serves every viewType, so it must contain every id the holder binds.
        return R.layout.item_draft_claim_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_root_doctor)
        View mRootViewDoctor;
        @BindView(R.id.tv_doctor_name)
        TextView mTVDoctorName;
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


        /**
         * Captured at construction; the click lambda uses the constructor parameter, which is the
         * same object.
         */
        private final DraftClaimAdapter.ItemActionListener<ClaimFormFull> listener;
        /**
         * Claim this row currently shows; replaced on each bind, possibly with null, and read by
         * the click handler and by the bind helpers, which run only after bind has checked it is
         * non-null.
         */
        private ClaimFormFull claimForm;

        public ViewHolder(View view, final DraftClaimAdapter.ItemActionListener<ClaimFormFull> listener) {
            super (view);
            // Must run before any bind helper touches the annotated fields, or they would still be
            // null.
            ButterKnife.bind (this, view);
            this.listener = listener;
            // The click listener is set once per holder, so a click always acts on whichever claim
            // was bound last.
            view.setClickable (true);
            view.setOnClickListener (v -> onItemClicked (listener, v));
        }

        private void onItemClicked(ItemActionListener<ClaimFormFull> listener, View v) {
            // Clicks do nothing when there is no listener or the last bind was null; the two extra
            // arguments are passed as null.
            if (listener != null && claimForm != null) {
                listener.onItemAction (claimForm, null, null);
            }
        }

        private void hideDelete() {
            mVDelete.setVisibility (View.GONE);
        }

        private void bindAssessmentStatus() {
            // The badge shows only when currentType is not 4 and the status text is not exactly
            // "Unassessed". For example, currentType 4 hides it whatever the status. The text is
            // set even while the badge is hidden.
            final boolean assessmentAvailable = AppConfig.currentType.intValue () != 4
                    && !claimForm.assessmentStatus ().equals ("Unassessed");
            mTvAssessmentStatus.setVisibility (assessmentAvailable ? View.VISIBLE : View.GONE);
            mTvAssessmentStatus.setText (claimForm.assessmentStatus ());
        }

        private void bindClaimInfo() {
            // The id line is blank when the status is NOT_SENT or the claim has no id yet;
            // otherwise the id fills the claim_id string resource.
            mTvClaimId.setText (
                    claimForm.claimStatus () != ClaimStatus.NOT_SENT && claimForm.id () != null
                            ?
                            mTvClaimId.getContext ().getString (R.string.claim_id, claimForm.id ())
                            :
                            null
            );
            // The status label comes from the string resource id carried by the ClaimStatus value.
            mTVClaimStatus.setText (mTVClaimStatus.getContext ().getString (claimForm.claimStatus ().getStatusNameResId ()));
            mTVClaimDate.setText (DateUtils2.formatDate (claimForm.claimDate ()));
            mTvClaimAmount.setText (claimForm.totalAmount ());
        }

        private void bindClinic() {
            // The clinic section appears only when the claim has clinic data; otherwise the whole
            // section is collapsed with GONE.
            boolean isClinicShow = claimForm.clinicSmall () != null;
            if (isClinicShow) {
                mTVClinicName.setText (claimForm.clinicSmall ().clinicName ());
                // The launcher icon resource serves as the placeholder for the circular avatar
                // load.
                ImageLoader.loadCircularResourcePlaceholder (
                        mIVClinicAvatar.getContext (),
                        mIVClinicAvatar,
                        claimForm.clinicSmall ().clinicPhoto (),
                        R.mipmap.ic_launcher_accent);
                mRootViewClinic.setVisibility (View.VISIBLE);
            } else {
                mRootViewClinic.setVisibility (View.GONE);
            }
        }

        private void bindDoctor() {
            // Unlike the clinic section, the doctor section is also hidden when currentType is 8,
            // even if doctor data exists.
            boolean isDoctorShow = claimForm.doctorSmall () != null && AppConfig.currentType.intValue () != 8;
            if (isDoctorShow) {
                mTVDoctorName.setText (claimForm.doctorSmall ().doctorName ());
                ImageLoader.loadCircularResourcePlaceholder (
                        mIVDoctorAvatar.getContext (),
                        mIVDoctorAvatar,
                        claimForm.doctorSmall ().doctorPhoto (),
                        R.mipmap.ic_launcher_accent);
                mRootViewDoctor.setVisibility (View.VISIBLE);
            } else {
                mRootViewDoctor.setVisibility (View.GONE);
            }
        }

        private void bindInsurance() {
            // Only the presence of insurance data decides this section; currentType plays no part.
            boolean isShow = claimForm.customerInsurance () != null;
            if (isShow) {
                mTVInsuranceName.setText (claimForm.customerInsurance ().name ());
                ImageLoader.loadCircularResourcePlaceholder (
                        mIVInsuranceAvatar.getContext (),
                        mIVInsuranceAvatar,
                        claimForm.customerInsurance ().avatar (),
                        R.mipmap.ic_launcher_accent);
                mRootViewInsurance.setVisibility (View.VISIBLE);
            } else {
                mRootViewInsurance.setVisibility (View.GONE);
            }
        }

        private void bindPatient() {
            // Hidden when there is no patient or when currentType is 4, the same value that hides
            // the assessment badge.
            boolean isShow = claimForm.patient () != null && AppConfig.currentType.intValue () != 4;
            if (isShow) {
                mTVPatientName.setText (claimForm.patient ().name ());
                ImageLoader.loadCircularResourcePlaceholder (
                        mIVPatientAvatar.getContext (),
                        mIVPatientAvatar,
                        claimForm.patient ().photoUrl (),
                        R.mipmap.ic_launcher_accent);
                mRootViewPatient.setVisibility (View.VISIBLE);
            } else {
                mRootViewPatient.setVisibility (View.GONE);
            }
        }

        /**
         * Every section's visibility is set in both branches because recycled rows keep whatever
         * state the previous claim left on them.
         */
        void bind(ClaimFormFull claimForm) {
            this.claimForm = claimForm;
            // On null, the previous claim's texts and images stay on screen, but clicks stop
            // firing because the field is already cleared.
            if (claimForm == null) return;
            bindClaimInfo ();
            bindPatient ();
            bindDoctor ();
            bindClinic ();
            bindInsurance ();
            // Hidden on every non-null bind; nothing in this adapter makes the delete control
            // visible.
            hideDelete ();
            bindAssessmentStatus ();
        }
    }


}
