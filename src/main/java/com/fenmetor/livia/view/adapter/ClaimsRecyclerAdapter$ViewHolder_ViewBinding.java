/*
 * Connects each field of a claims-list row holder to its view in the inflated row layout, then
 * disconnects them again. The constructor looks up every view under the given root by resource id
 * and assigns it to the holder's matching field. unbind() reverses this once: it nulls the stored
 * holder and every view field on it. A second call to unbind() throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ClaimsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null until unbind() runs, so a null value here
   * marks the bindings as already cleared.
   */
  private ClaimsRecyclerAdapter.ViewHolder target;

  /**
   * Must run after the row layout is inflated, because every lookup searches below source.
   * ButterKnife's findRequiredView throws IllegalStateException, with a message naming the field,
   * when an id is missing, so a layout without any of these ids fails here rather than later.
   */
  public ClaimsRecyclerAdapter$ViewHolder_ViewBinding(ClaimsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fields declared as plain View use findRequiredView, which needs no cast. Typed fields use
    // findRequiredViewAsType, which also casts and throws if the view has another class.
    target.mRootViewDoctor = Utils.findRequiredView(source, R.id.v_root_doctor, "field 'mRootViewDoctor'");
    target.rlClaimItem = Utils.findRequiredView(source, R.id.inner_parent, "field 'rlClaimItem'");
    target.mTVDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTVDoctorName'", TextView.class);
    // The cast type must match the field type. For example, changing ll_doc_and_patient_holder in
    // the layout to a RelativeLayout would make this line throw.
    target.llDocAndPatientHolder = Utils.findRequiredViewAsType(source, R.id.ll_doc_and_patient_holder, "field 'llDocAndPatientHolder'", LinearLayout.class);
    target.mIVDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'mIVDoctorAvatar'", ImageView.class);
    target.mRootViewPatient = Utils.findRequiredView(source, R.id.v_root_patient, "field 'mRootViewPatient'");
    target.mTVPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mTVPatientName'", TextView.class);
    target.mIVPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'mIVPatientAvatar'", ImageView.class);
    target.mRootViewClinic = Utils.findRequiredView(source, R.id.v_root_clinic, "field 'mRootViewClinic'");
    target.mTVClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'mTVClinicName'", TextView.class);
    target.mIVClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'mIVClinicAvatar'", ImageView.class);
    target.mRootViewInsurance = Utils.findRequiredView(source, R.id.v_root_insurance, "field 'mRootViewInsurance'");
    target.mTVInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTVInsuranceName'", TextView.class);
    target.mIVInsuranceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mIVInsuranceAvatar'", ImageView.class);
    target.mTVClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'mTVClaimStatus'", TextView.class);
    target.mTVClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'mTVClaimDate'", TextView.class);
    target.mVDelete = Utils.findRequiredView(source, R.id.v_claim_delete, "field 'mVDelete'");
    target.mTvClaimId = Utils.findRequiredViewAsType(source, R.id.tv_claim_id, "field 'mTvClaimId'", TextView.class);
    target.mTvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'mTvClaimAmount'", TextView.class);
    target.mTvAssessmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_assessment_status, "field 'mTvAssessmentStatus'", TextView.class);
    target.mTvInvoiceRefValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_ref_value, "field 'mTvInvoiceRefValue'", TextView.class);
    target.mTvAssessmentIdValue = Utils.findRequiredViewAsType(source, R.id.tv_assessment_id_value, "field 'mTvAssessmentIdValue'", TextView.class);
    target.tvPaymentStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_status_value, "field 'tvPaymentStatusValue'", TextView.class);
    // A LinearLayout acts as the appeal button here. Replacing it in the layout with a Button
    // would break this cast.
    target.btnRequestAppeal = Utils.findRequiredViewAsType(source, R.id.btn_request_appeal, "field 'btnRequestAppeal'", LinearLayout.class);
    target.rlAssessmentId = Utils.findRequiredViewAsType(source, R.id.rl_assessment_id, "field 'rlAssessmentId'", RelativeLayout.class);
    target.rlInVoiceRef = Utils.findRequiredViewAsType(source, R.id.rl_invoice_ref, "field 'rlInVoiceRef'", RelativeLayout.class);
    target.llRef = Utils.findRequiredViewAsType(source, R.id.ll_ref, "field 'llRef'", LinearLayout.class);
    target.rlAppealStatus = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status, "field 'rlAppealStatus'", LinearLayout.class);
    target.tvAppealStatus = Utils.findRequiredViewAsType(source, R.id.tv_appeal_status_value, "field 'tvAppealStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local before clearing the field, so this call finishes nulling that
    // holder while any later call sees null and fails.
    ClaimsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views after unbinding.
    target.mRootViewDoctor = null;
    target.rlClaimItem = null;
    target.mTVDoctorName = null;
    target.llDocAndPatientHolder = null;
    target.mIVDoctorAvatar = null;
    target.mRootViewPatient = null;
    target.mTVPatientName = null;
    target.mIVPatientAvatar = null;
    target.mRootViewClinic = null;
    target.mTVClinicName = null;
    target.mIVClinicAvatar = null;
    target.mRootViewInsurance = null;
    target.mTVInsuranceName = null;
    target.mIVInsuranceAvatar = null;
    target.mTVClaimStatus = null;
    target.mTVClaimDate = null;
    target.mVDelete = null;
    target.mTvClaimId = null;
    target.mTvClaimAmount = null;
    target.mTvAssessmentStatus = null;
    target.mTvInvoiceRefValue = null;
    target.mTvAssessmentIdValue = null;
    target.tvPaymentStatusValue = null;
    target.btnRequestAppeal = null;
    target.rlAssessmentId = null;
    target.rlInVoiceRef = null;
    target.llRef = null;
    target.rlAppealStatus = null;
    target.tvAppealStatus = null;
  }
}
