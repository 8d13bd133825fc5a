/*
 * Links the title text of an ICD10CodesSearchRecyclerAdapter.ViewHolder to the row's tv_title
 * view, failing with the field name when it is absent. It clears the field on unbind, which throws
 * if repeated.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ICD10CodesSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ICD10CodesSearchRecyclerAdapter.ViewHolder target;

  public ICD10CodesSearchRecyclerAdapter$ViewHolder_ViewBinding(ICD10CodesSearchRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ICD10CodesSearchRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
