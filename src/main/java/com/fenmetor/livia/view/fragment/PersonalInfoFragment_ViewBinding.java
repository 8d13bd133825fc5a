/*
 * Binds PersonalInfoFragment's phone-code spinner, phone field, root view and working-hours button
 * on top of the base profile bindings, which the super constructor sets up first. The button
 * reaches openWorkingHours through a debouncing listener that drops rapid repeat taps. unbind
 * clears this class's fields and listener before the base class clears its own. Calling it a
 * second time throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment_ViewBinding;

public class PersonalInfoFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private PersonalInfoFragment target;

  private View workingHoursView;

  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    // The base bindings must exist first, because this class only adds to them.
    super(target, source);

    this.target = target;

    View view;
    target.mPhoneCodeSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mPhoneCodeSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rl_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.btn_working_hours, "method 'openWorkingHours'");
    workingHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openWorkingHours();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneCodeSpinner = null;
    target.mPhoneEditText = null;
    target.mRootView = null;

    workingHoursView.setOnClickListener(null);
    workingHoursView = null;

    // The base class clears its own bindings last, after this class's fields and listener are
    // released.
    super.unbind();
  }
}
