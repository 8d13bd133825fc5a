/*
 * Attaches the tv_title view from the source view to
 * SpecialitySearchRecyclerAdapter.ViewHolder.mTitleTextView and clears it in unbind. unbind works
 * once per binding, then throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SpecialitySearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialitySearchRecyclerAdapter.ViewHolder holder;

  public SpecialitySearchRecyclerAdapter$ViewHolder_ViewBinding(SpecialitySearchRecyclerAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialitySearchRecyclerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the field, which is what makes a repeated unbind fail the
    // check above.
    this.holder = null;

    holder.mTitleTextView = null;
  }
}
