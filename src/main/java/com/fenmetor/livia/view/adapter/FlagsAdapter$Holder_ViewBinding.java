/*
 * Looks up the country name, phone code and flag views of a FlagsAdapter.Holder row by id, and
 * clears them on unbind. A missing id fails at construction, and a second unbind throws because
 * target is already null.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FlagsAdapter$Holder_ViewBinding implements Unbinder {
  private FlagsAdapter.Holder target;

  public FlagsAdapter$Holder_ViewBinding(FlagsAdapter.Holder target, View source) {
    this.target = target;

    target.mCountyNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mCountyNameTextView'", TextView.class);
    target.mCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'mCodeTextView'", TextView.class);
    target.mFlagImageView = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mFlagImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlagsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountyNameTextView = null;
    target.mCodeTextView = null;
    target.mFlagImageView = null;
  }
}
