/*
 * Binds the ICD10 row holder's mTitleTextView and ivClose to the required tv_title and iv_close
 * views of the source view, and clears both on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ClaimDetailIcd10CodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimDetailIcd10CodeAdapter.ViewHolder target;

  public ClaimDetailIcd10CodeAdapter$ViewHolder_ViewBinding(ClaimDetailIcd10CodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    // Both lookups throw when their view is missing, so the layout must hold iv_close even when
    // the adapter keeps the icon hidden.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClaimDetailIcd10CodeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.ivClose = null;
  }
}
