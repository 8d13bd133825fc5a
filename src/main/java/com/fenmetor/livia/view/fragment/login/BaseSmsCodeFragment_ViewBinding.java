/*
 * Connects the fragment's fields and handlers to views of the inflated layout by id, and undoes
 * that in unbind. The constructor looks up each required view, assigns it to the matching fragment
 * field and attaches a listener that forwards to a fragment method. Views that carry listeners are
 * also kept here so unbind can detach them. unbind may run only once, and afterwards the
 * fragment's view fields are null.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseSmsCodeFragment_ViewBinding implements Unbinder {
  private BaseSmsCodeFragment target;

  private View codeView;
  private View resendView;
  private View didNotGetView;
  private View callView;
  private View confirmView;

  /**
   * Each lookup fails with the given description if the id is absent from source, and castView
   * fails if the view is not of the expected type.
   */
  public BaseSmsCodeFragment_ViewBinding(final BaseSmsCodeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mCodeEditText' and method 'onEditorAction'");
    target.mCodeEditText = Utils.castView(view, R.id.et_code, "field 'mCodeEditText'", EditText.class);
    codeView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'imageView'", ImageView.class);
    target.mCodeEditText1 = Utils.findRequiredViewAsType(source, R.id.et_code_one, "field 'mCodeEditText1'", EditText.class);
    target.mCodeEditText2 = Utils.findRequiredViewAsType(source, R.id.et_code_two, "field 'mCodeEditText2'", EditText.class);
    target.mCodeEditText3 = Utils.findRequiredViewAsType(source, R.id.et_code_3, "field 'mCodeEditText3'", EditText.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_code_first_hint, "field 'mHintTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_again, "field 'btnSendCodeAgain' and method 'resendCodeButton'");
    target.btnSendCodeAgain = Utils.castView(view, R.id.btn_send_again, "field 'btnSendCodeAgain'", Button.class);
    resendView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap reaches resendCodeButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCodeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_did_not_get_sms_code, "field 'btnDidNotGetSmsCode' and method 'didNotGetSmsCode'");
    target.btnDidNotGetSmsCode = Utils.castView(view, R.id.btn_did_not_get_sms_code, "field 'btnDidNotGetSmsCode'", TextView.class);
    didNotGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didNotGetSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onCLickCall'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickCall();
      }
    });
    // The confirm button has a click handler but no field, so its view is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSmsCodeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the null checks in showCodeIndex and showPhoneMax skip
    // late countdown updates.
    target.mCodeEditText = null;
    target.imageView = null;
    target.mCodeEditText1 = null;
    target.mCodeEditText2 = null;
    target.mCodeEditText3 = null;
    target.mHintTextView = null;
    target.btnSendCodeAgain = null;
    target.btnDidNotGetSmsCode = null;
    target.btnMessage = null;

    ((TextView) codeView).setOnEditorActionListener(null);
    codeView = null;
    // Listeners are removed from the kept views so they can no longer call into the released
    // fragment.
    resendView.setOnClickListener(null);
    resendView = null;
    didNotGetView.setOnClickListener(null);
    didNotGetView = null;
    callView.setOnClickListener(null);
    callView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
