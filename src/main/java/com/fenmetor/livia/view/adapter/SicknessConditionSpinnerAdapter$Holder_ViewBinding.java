/*
 * Looks up tv_drug_form_name in the source view for a SicknessConditionSpinnerAdapter.Holder and
 * nulls it again in unbind. The stored holder reference is cleared on the first unbind, so a
 * second unbind throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SicknessConditionSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private SicknessConditionSpinnerAdapter.Holder holder;

  public SicknessConditionSpinnerAdapter$Holder_ViewBinding(SicknessConditionSpinnerAdapter.Holder holder,
      View source) {
    this.holder = holder;

    holder.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    SicknessConditionSpinnerAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before the field is what makes the check above catch a repeated
    // unbind.
    this.holder = null;

    holder.tvDrugFormName = null;
  }
}
