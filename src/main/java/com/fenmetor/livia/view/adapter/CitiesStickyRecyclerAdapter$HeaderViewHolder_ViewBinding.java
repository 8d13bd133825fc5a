/*
 * Fills the header holder's tvCountryDivider with the required tv_country view from the source
 * view, and sets it back to null on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CitiesStickyRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CitiesStickyRecyclerAdapter.HeaderViewHolder target;

  public CitiesStickyRecyclerAdapter$HeaderViewHolder_ViewBinding(CitiesStickyRecyclerAdapter.HeaderViewHolder target,
          View source) {
    this.target = target;

    // The lookup throws if tv_country is missing or is not a TextView.
    target.tvCountryDivider = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountryDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    CitiesStickyRecyclerAdapter.HeaderViewHolder target = this.target;
    // Unbinding again throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryDivider = null;
  }
}
