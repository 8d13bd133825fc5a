/*
 * Binds the name text and selection mark of a
 * DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder, and unbind clears both, once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target;

  public DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder_ViewBinding(
      DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target, View source) {
    this.target = target;

    // The name is required and throws if tv_doctor_category_name is missing. The mark is optional,
    // so a layout without iv_selected leaves mPaymentCheckBox null, and code that uses it must
    // check.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    target.mPaymentCheckBox = Utils.findOptionalViewAsType(source, R.id.iv_selected, "field 'mPaymentCheckBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mPaymentCheckBox = null;
  }
}
