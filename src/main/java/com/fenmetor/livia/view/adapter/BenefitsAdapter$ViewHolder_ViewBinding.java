/*
 * Finds a benefit row's root layout, circle image and name text and assigns them to the holder;
 * unbind drops the holder and nulls all three.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BenefitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitsAdapter.ViewHolder target;

  public BenefitsAdapter$ViewHolder_ViewBinding(BenefitsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'vRoot'", ConstraintLayout.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared, a later unbind throws at the check above.
    this.target = null;

    target.vRoot = null;
    target.ivCircle = null;
    target.tvName = null;
  }
}
