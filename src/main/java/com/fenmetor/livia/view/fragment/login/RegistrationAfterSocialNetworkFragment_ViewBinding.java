/*
 * Binds RegistrationAfterSocialNetworkFragment's own views on top of the bindings made by
 * BaseProfileFragment_ViewBinding. The constructor lets the parent bind first, then fills the
 * spinner, phone, checkbox and button fields and routes Next clicks to next(). unbind clears these
 * fields and the click listener before handing over to the parent's unbind.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

public class RegistrationAfterSocialNetworkFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private RegistrationAfterSocialNetworkFragment target;

  private View nextButtonView;

  public RegistrationAfterSocialNetworkFragment_ViewBinding(final RegistrationAfterSocialNetworkFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCodesSpinner = Utils.findRequiredViewAsType(source, R.id.sp_codes, "field 'mCodesSpinner'", AppCompatSpinner.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEditText'", EditText.class);
    target.mCodesSpinnerConfirm = Utils.findRequiredViewAsType(source, R.id.sp_codes_confirm, "field 'mCodesSpinnerConfirm'", AppCompatSpinner.class);
    target.mPhoneEditTextConfirm = Utils.findRequiredViewAsType(source, R.id.et_phone_confirm, "field 'mPhoneEditTextConfirm'", EditText.class);
    target.mAgeCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_age, "field 'mAgeCheckBox'", AppCompatCheckBox.class);
    target.mTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.chb_terms, "field 'mTermsCheckBox'", TermsCheckBox.class);
    // The Next button is looked up once and used both as the mNextButton field, after a checked
    // cast to Button, and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap runs next() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationAfterSocialNetworkFragment target = this.target;
    // target is set to null on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodesSpinner = null;
    target.mPhoneEditText = null;
    target.mCodesSpinnerConfirm = null;
    target.mPhoneEditTextConfirm = null;
    target.mAgeCheckBox = null;
    target.mTermsCheckBox = null;
    target.mNextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The parent's fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
