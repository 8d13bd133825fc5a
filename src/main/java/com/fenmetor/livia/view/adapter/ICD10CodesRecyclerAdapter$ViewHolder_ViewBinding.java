/*
 * Assigns the title text and close image of an ICD10CodesRecyclerAdapter.ViewHolder from the row
 * by id, and clears them on unbind. A missing id fails during construction, and a second unbind
 * throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ICD10CodesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ICD10CodesRecyclerAdapter.ViewHolder target;

  public ICD10CodesRecyclerAdapter$ViewHolder_ViewBinding(ICD10CodesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // iv_close must be an ImageView in the layout, or the typed lookup fails.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ICD10CodesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.ivClose = null;
  }
}
