/*
 * Connects the VDPS payment fragment's annotated fields to the views in its inflated layout. It
 * also routes clicks on the three option rows and the pay button to onViewClicked. The constructor
 * does all the binding at once, and unbind undoes it. unbind may be called only once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChoosePaymentOptionForVdpsFragment_ViewBinding implements Unbinder {
  private ChoosePaymentOptionForVdpsFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View mpesaView;
  private View chequeView;
  private View creditDebitView;
  private View payView;

  public ChoosePaymentOptionForVdpsFragment_ViewBinding(final ChoosePaymentOptionForVdpsFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when a view is missing from the layout or has another
    // type, so a layout change fails right here instead of later.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mpesa, "field 'mllMpesa' and method 'onViewClicked'");
    target.mllMpesa = Utils.castView(view, R.id.ll_mpesa, "field 'mllMpesa'", LinearLayout.class);
    mpesaView = view;
    // The debouncing listener ignores further clicks until the main thread has run a post after
    // the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment's switch on getId picks the branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque' and method 'onViewClicked'");
    target.mLLPayByCheque = Utils.castView(view, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque'", LinearLayout.class);
    chequeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit' and method 'onViewClicked'");
    target.llPayByCreditDebit = Utils.castView(view, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit'", LinearLayout.class);
    creditDebitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectedMpesa = Utils.findRequiredViewAsType(source, R.id.iv_selected_mpesa, "field 'ivSelectedMpesa'", ImageView.class);
    target.ivSelectedPayCheque = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_cheque, "field 'ivSelectedPayCheque'", ImageView.class);
    target.ivSelectedPayCreditDebit = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_credit_debit, "field 'ivSelectedPayCreditDebit'", ImageView.class);
    target.tvSelfPayFees = Utils.findRequiredViewAsType(source, R.id.tv_self_pay_credit_debit_trans, "field 'tvSelfPayFees'", TextView.class);
    target.rlFees = Utils.findRequiredViewAsType(source, R.id.rl_fees, "field 'rlFees'", RelativeLayout.class);
    target.rlTransFees = Utils.findRequiredViewAsType(source, R.id.rl_trans_fees, "field 'rlTransFees'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'rlViewHolder'", RelativeLayout.class);
    target.tvFeesAmmount = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFeesAmmount'", TextView.class);
    target.tvTransFees = Utils.findRequiredViewAsType(source, R.id.tv_trans_fees, "field 'tvTransFees'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePaymentOptionForVdpsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is destroyed.
    target.tvAmount = null;
    target.mllMpesa = null;
    target.mLLPayByCheque = null;
    target.llPayByCreditDebit = null;
    target.ivSelectedMpesa = null;
    target.ivSelectedPayCheque = null;
    target.ivSelectedPayCreditDebit = null;
    target.tvSelfPayFees = null;
    target.rlFees = null;
    target.rlTransFees = null;
    target.btnPay = null;
    target.rlViewHolder = null;
    target.tvFeesAmmount = null;
    target.tvTransFees = null;

    // The anonymous listeners capture target, so they are removed along with the view references.
    mpesaView.setOnClickListener(null);
    mpesaView = null;
    chequeView.setOnClickListener(null);
    chequeView = null;
    creditDebitView.setOnClickListener(null);
    creditDebitView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
