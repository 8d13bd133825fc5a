/*
 * Assigns the one field of a nature-of-treatment holder, a CheckBox found by id tv_drug_form_name
 * under the row root, and sets it back to null on unbind. The lookup throws an exception naming
 * the field if the view is missing or of another type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NatureOFTreatmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NatureOFTreatmentAdapter.ViewHolder target;

  public NatureOFTreatmentAdapter$ViewHolder_ViewBinding(NatureOFTreatmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'mTitleTextView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NatureOFTreatmentAdapter.ViewHolder target = this.target;
    // Unbind nulls target on its first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
