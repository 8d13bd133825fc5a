/*
 * Fills the single text-view field of a DrugDosageSpinnerAdapter.Holder from its item layout and
 * clears it on unbind. The lookup fails if tv_drug_form_name is absent from the layout. A second
 * unbind throws because the target is already null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DrugDosageSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private DrugDosageSpinnerAdapter.Holder target;

  public DrugDosageSpinnerAdapter$Holder_ViewBinding(DrugDosageSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugDosageSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvDrugFormName = null;
  }
}
