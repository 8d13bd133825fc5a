/*
 * Binds the city row holder's tvCity and tvCountry to the required tv_city and tv_country views of
 * the source view, and clears both fields on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CitiesStickyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitiesStickyRecyclerAdapter.ViewHolder target;

  public CitiesStickyRecyclerAdapter$ViewHolder_ViewBinding(CitiesStickyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if its view is missing, so the row layout must hold both ids.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    CitiesStickyRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvCountry = null;
  }
}
