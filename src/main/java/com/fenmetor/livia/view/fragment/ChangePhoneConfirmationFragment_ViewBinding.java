/*
 * Binds ChangePhoneConfirmationFragment to its layout with ButterKnife. The constructor looks up
 * the code field and the two clickable views, failing if any is missing, and routes debounced
 * clicks to confirm and resendCode. unbind clears the field and both listeners and may run only
 * once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChangePhoneConfirmationFragment_ViewBinding implements Unbinder {
  private ChangePhoneConfirmationFragment target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  private View confirmView;

  private View resendCodeView;

  public ChangePhoneConfirmationFragment_ViewBinding(final ChangePhoneConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_resend, "method 'resendCode'");
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneConfirmationFragment target = this.target;
    // Once target has been cleared, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeEditText = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
