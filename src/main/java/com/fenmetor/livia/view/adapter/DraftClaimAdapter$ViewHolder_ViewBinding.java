/*
 * Wires the views of one draft-claim row into a DraftClaimAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by its resource id under the given source view and
 * assigns it to the holder's package-visible field. unbind drops the holder reference and nulls
 * those same fields. The order is constructor first, then unbind at most once: a second unbind
 * finds the target already null and throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DraftClaimAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and nulled by unbind, so a null value here means
   * the bindings are already cleared.
   */
  private DraftClaimAdapter.ViewHolder target;

  public DraftClaimAdapter$ViewHolder_ViewBinding(DraftClaimAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing under source, Utils fails and reports the
    // quoted field name, so the row layout must contain all eighteen ids.
    target.mRootViewDoctor = Utils.findRequiredView(source, R.id.v_root_doctor, "field 'mRootViewDoctor'");
    // The AsType variant also casts the found view, here to TextView; the plain findRequiredView
    // calls for the root and delete views keep the base View type.
    target.mTVDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTVDoctorName'", TextView.class);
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
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the field resets below can still reach the
    // holder.
    DraftClaimAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so a repeated unbind hits the exception above instead of clearing
    // again.
    this.target = null;

    // Nulling the fields lets the row views be released while the holder object itself may live
    // on; this list matches the constructor's assignments one for one.
    target.mRootViewDoctor = null;
    target.mTVDoctorName = null;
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
  }
}
