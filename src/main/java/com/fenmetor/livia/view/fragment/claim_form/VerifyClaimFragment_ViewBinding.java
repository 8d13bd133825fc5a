/*
 * Connects the code input of VerifyClaimFragment's layout to mILCode and routes clicks on its two
 * buttons to verifyClaimCode and sendCodeToPatient, using ButterKnife helpers. Lookups throw if a
 * required view is missing. unbind clears the field and both listeners.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class VerifyClaimFragment_ViewBinding implements Unbinder {
  private VerifyClaimFragment target;

  private View verifyCodeView;

  private View sendCodeView;

  @UiThread
  public VerifyClaimFragment_ViewBinding(final VerifyClaimFragment target, View source) {
    this.target = target;

    View view;
    target.mILCode = Utils.findRequiredViewAsType(source, R.id.il_verify_claim_code, "field 'mILCode'", InputLayout.class);
    // The buttons are looked up only for their click handlers, so each is kept in its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_verify_claim_code, "method 'verifyClaimCode'");
    verifyCodeView = view;
    // Debouncing drops a too-quick repeat click, so one fast double tap submits the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClaimCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sent_code_to_patient, "method 'sendCodeToPatient'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeToPatient();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyClaimFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mILCode = null;

    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
