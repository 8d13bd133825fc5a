/*
 * Links the single name view of a claim-type spinner row to its holder field and clears it again
 * on unbind, which may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class TypeOfClaimSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private TypeOfClaimSpinnerAdapter.Holder target;

  @UiThread
  public TypeOfClaimSpinnerAdapter$Holder_ViewBinding(TypeOfClaimSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when the row has no view with this id or the view is not a
    // TextView.
    target.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeOfClaimSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a repeat unbind fail the check above.
    this.target = null;

    target.tvDrugFormName = null;
  }
}
