/*
 * Looks up tv_drug_form_name in the source view and stores it in the holder's tvDrugFormName, and
 * unbind sets that field back to null. A second unbind call throws, because the first one clears
 * the stored holder reference.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RouteOfAdminSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private RouteOfAdminSpinnerAdapter$Holder holder;

  public RouteOfAdminSpinnerAdapter$Holder_ViewBinding(RouteOfAdminSpinnerAdapter$Holder holder,
      View source) {
    this.holder = holder;

    holder.tvDrugFormName = Utils.findRequiredViewAsType(source, R.id.tv_drug_form_name, "field 'tvDrugFormName'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteOfAdminSpinnerAdapter$Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields. This is what lets the null check above reject a
    // repeated unbind.
    this.holder = null;

    holder.tvDrugFormName = null;
  }
}
