/*
 * Looks up the required tv_country view in the source view, stores it in the header holder's
 * tvCountryDivider, and clears that field on unbind; the required lookup throws if the view is
 * absent.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CitiesStickyFilterRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CitiesStickyFilterRecyclerAdapter$HeaderViewHolder target;

  public CitiesStickyFilterRecyclerAdapter$HeaderViewHolder_ViewBinding(CitiesStickyFilterRecyclerAdapter$HeaderViewHolder target,
          View source) {
    this.target = target;

    target.tvCountryDivider = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountryDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    CitiesStickyFilterRecyclerAdapter$HeaderViewHolder target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryDivider = null;
  }
}
