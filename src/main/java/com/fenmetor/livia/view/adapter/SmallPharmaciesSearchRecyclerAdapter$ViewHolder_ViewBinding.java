/*
 * Puts the tv_title view from the source view into
 * SmallPharmaciesSearchRecyclerAdapter$ViewHolder.mTitleTextView and removes it again in unbind.
 * The holder reference is kept only until the first unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SmallPharmaciesSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallPharmaciesSearchRecyclerAdapter$ViewHolder holder;

  public SmallPharmaciesSearchRecyclerAdapter$ViewHolder_ViewBinding(SmallPharmaciesSearchRecyclerAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallPharmaciesSearchRecyclerAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once this is null, the check above makes any further unbind throw.
    this.holder = null;

    holder.mTitleTextView = null;
  }
}
