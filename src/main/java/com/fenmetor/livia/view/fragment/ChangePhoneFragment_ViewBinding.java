/*
 * Binds ChangePhoneFragment's two code spinners and two phone fields to their layout views with
 * ButterKnife; each lookup fails if the view is missing or has the wrong type. unbind sets all
 * four fields to null and throws if it is called a second time.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChangePhoneFragment_ViewBinding implements Unbinder {
  private ChangePhoneFragment target;

  public ChangePhoneFragment_ViewBinding(ChangePhoneFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing, and the field name is used in the message.
    target.mPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mNewPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_new_codes, "field 'mNewPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mNewPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mNewPhoneEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneFragment target = this.target;
    // target is cleared before the fields, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneCodeSpinner = null;
    target.mNewPhoneCodeSpinner = null;
    target.mPhoneEditText = null;
    target.mNewPhoneEditText = null;
  }
}
