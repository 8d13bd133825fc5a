/*
 * Attaches an insurance-company row holder to its views. The constructor finds each widget by id
 * in the source view and assigns it to the holder field, and unbind sets the fields back to null.
 * All lookups are required, so a layout missing any id fails while binding instead of leaving a
 * null field. Once unbind clears the target, a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PatientInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private PatientInsuranceCompanyRecyclerAdapter.ViewHolder target;

  @UiThread
  public PatientInsuranceCompanyRecyclerAdapter$ViewHolder_ViewBinding(
      PatientInsuranceCompanyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_patient_insurance_company_avatar, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_number, "field 'tvNumber'", TextView.class);
    target.tvMaxSum = Utils.findRequiredViewAsType(source, R.id.tv_patient_insurance_company_max_sum, "field 'tvMaxSum'", TextView.class);
    // Looked up without a type because the field is a plain View.
    target.mRootPatientInsurance = Utils.findRequiredView(source, R.id.rl_patient_insurance_company, "field 'mRootPatientInsurance'");
    target.tvBenefitsLabel = Utils.findRequiredViewAsType(source, R.id.tv_benefits_label, "field 'tvBenefitsLabel'", TextView.class);
    // The nested benefits list lives under id tv_benefits and is requested as a RecyclerView.
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.tv_benefits, "field 'rvBenefits'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInsuranceCompanyRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvMaxSum = null;
    target.mRootPatientInsurance = null;
    target.tvBenefitsLabel = null;
    target.rvBenefits = null;
  }
}
