/*
 * Assigns the single text view of ConsultationFeeProceduresSpinnerAdapter.Holder from a row view,
 * failing during construction if tv_drug_form_name is missing.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ConsultationFeeProceduresSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private ConsultationFeeProceduresSpinnerAdapter.Holder target;

  public ConsultationFeeProceduresSpinnerAdapter$Holder_ViewBinding(ConsultationFeeProceduresSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultationFeeProceduresSpinnerAdapter.Holder target = this.target;
    // A null target means unbind already ran; a second call throws IllegalStateException, and the
    // field is nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugFormName = null;
  }
}
