/*
 * Fills the city row holder's three view fields from the source view on construction and sets them
 * all back to null on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CitiesStickyFilterRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitiesStickyFilterRecyclerAdapter$ViewHolder target;

  public CitiesStickyFilterRecyclerAdapter$ViewHolder_ViewBinding(CitiesStickyFilterRecyclerAdapter$ViewHolder target,
          View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The optional lookup leaves mPaymentCheckBox null when the layout has no iv_selected view,
    // while the other two lookups throw on a missing view.
    target.mPaymentCheckBox = Utils.findOptionalViewAsType(source, R.id.iv_selected, "field 'mPaymentCheckBox'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_self_collect_type, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CitiesStickyFilterRecyclerAdapter$ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.mPaymentCheckBox = null;
    target.relativeLayout = null;
  }
}
