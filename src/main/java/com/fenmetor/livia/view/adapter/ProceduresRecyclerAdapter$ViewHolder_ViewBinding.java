/*
 * Sets the title field of a ProceduresRecyclerAdapter$ViewHolder from the tv_title view of the
 * given row, which that holder's own constructor leaves unset, and nulls the field on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ProceduresRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProceduresRecyclerAdapter$ViewHolder target;

  public ProceduresRecyclerAdapter$ViewHolder_ViewBinding(ProceduresRecyclerAdapter$ViewHolder target,
                                                          View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProceduresRecyclerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw rather than touch the holder again.
    this.target = null;

    target.mTitleTextView = null;
  }
}
