/*
 * Finds InsuranceQuestionClaimFragment's title view and wires its two answer buttons to
 * insuranceYes and insuranceNo, undoing all of it on unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InsuranceQuestionClaimFragment_ViewBinding implements Unbinder {
  private InsuranceQuestionClaimFragment target;

  /**
   * Both buttons are kept only so unbind can remove their listeners.
   */
  private View viewYes;

  private View viewNo;

  public InsuranceQuestionClaimFragment_ViewBinding(
      final InsuranceQuestionClaimFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_are_you_insurance, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'insuranceYes'");
    viewYes = view;
    // The debouncing listener drops a rapid repeat tap, so one answer is sent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insuranceYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'insuranceNo'");
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insuranceNo();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceQuestionClaimFragment target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the title field stops the fragment holding a view that is gone.
    target.mTvTitle = null;

    viewYes.setOnClickListener(null);
    viewYes = null;
    viewNo.setOnClickListener(null);
    viewNo = null;
  }
}
