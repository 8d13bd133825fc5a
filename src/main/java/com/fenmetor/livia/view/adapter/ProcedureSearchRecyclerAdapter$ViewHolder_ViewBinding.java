/*
 * Binds the title field of the procedure search row holder to the tv_title view and clears it on
 * unbind; after unbind the target is null, so a repeated unbind throws instead of silently doing
 * nothing.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ProcedureSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcedureSearchRecyclerAdapter.ViewHolder target;

  public ProcedureSearchRecyclerAdapter$ViewHolder_ViewBinding(
      ProcedureSearchRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The message string names the field when the view is missing.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcedureSearchRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
