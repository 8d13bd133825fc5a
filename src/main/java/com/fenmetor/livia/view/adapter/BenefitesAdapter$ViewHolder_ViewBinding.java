/*
 * Looks up the insurance-name text view in a row's layout and stores it on the holder, then clears
 * it again on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BenefitesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitesAdapter$ViewHolder target;

  public BenefitesAdapter$ViewHolder_ViewBinding(BenefitesAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_insurance_name is absent or is not a TextView.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitesAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
  }
}
