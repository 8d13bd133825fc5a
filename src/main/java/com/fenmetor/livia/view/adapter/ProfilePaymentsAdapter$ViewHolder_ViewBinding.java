/*
 * Looks up the five views of a payment row (name, number, priority check box, icon and delete
 * button) in the source view and stores them on the ProfilePaymentsAdapter holder; unbind nulls
 * all five fields and drops the holder reference.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ProfilePaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfilePaymentsAdapter.ViewHolder target;

  public ProfilePaymentsAdapter$ViewHolder_ViewBinding(ProfilePaymentsAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_number, "field 'mNumberTextView'", TextView.class);
    // The check box is requested as AppCompatCheckBox, so the cb_payment_priority view in the
    // layout must be that type or a subclass, or the lookup fails here.
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_payment_priority, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfilePaymentsAdapter.ViewHolder target = this.target;
    // A second call sees the nulled target and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mNumberTextView = null;
    target.appCompatCheckBox = null;
    target.mIconImageView = null;
    target.ivDelete = null;
  }
}
