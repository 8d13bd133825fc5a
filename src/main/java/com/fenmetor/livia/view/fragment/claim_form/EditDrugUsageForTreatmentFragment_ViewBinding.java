/*
 * Attaches EditDrugUsageForTreatmentFragment's five view fields and its save click to views in the
 * layout, and detaches them on unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;

public class EditDrugUsageForTreatmentFragment_ViewBinding implements Unbinder {
  private EditDrugUsageForTreatmentFragment target;

  /**
   * The save button has no field in the fragment; it is kept here only so unbind can clear its
   * listener.
   */
  private View viewCreateClaimTreatment;

  public EditDrugUsageForTreatmentFragment_ViewBinding(
      final EditDrugUsageForTreatmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, and the
    // string names the field in that error.
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
    target.mDrugFormsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
    target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
    target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_claim_treatment, "method 'save'");
    viewCreateClaimTreatment = view;
    // The debouncing listener ignores a rapid second tap, so one press calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    EditDrugUsageForTreatmentFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views after the layout is gone.
    target.tvDrugName = null;
    target.ittDateTreatment = null;
    target.mDrugFormsSpinner = null;
    target.mQuantitySpinner = null;
    target.mILAmount = null;

    viewCreateClaimTreatment.setOnClickListener(null);
    viewCreateClaimTreatment = null;
  }
}
