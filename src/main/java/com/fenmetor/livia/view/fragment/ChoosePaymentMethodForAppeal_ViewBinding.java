/*
 * Connects ChoosePaymentMethodForAppeal's fields to views in the source hierarchy and sends clicks
 * on the three payment rows and the pay button to target.onViewClicked with the clicked view. That
 * method branches on the view's id. Each clickable view is also kept in its own field, so unbind
 * can remove its listener after clearing the target's fields. unbind works once per instance: a
 * second call throws.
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

public class ChoosePaymentMethodForAppeal_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind uses the null value to refuse a
   * second call.
   */
  private ChoosePaymentMethodForAppeal target;

  /**
   * Each of these four clickable views is kept here only so unbind can detach its listener.
   */
  private View viewMpesa;

  private View viewPayByCheque;

  private View viewPayByCreditCard;

  private View viewBtnPay;

  public ChoosePaymentMethodForAppeal_ViewBinding(final ChoosePaymentMethodForAppeal target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in that message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Fetched as a plain View first because the same view both fills the field and gets a
    // listener; castView then checks it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_mpesa, "field 'mllMpesa' and method 'onViewClicked'");
    target.mllMpesa = Utils.castView(view, R.id.ll_mpesa, "field 'mllMpesa'", LinearLayout.class);
    viewMpesa = view;
    // Passing the clicked view v lets the target's single onViewClicked tell the row or button
    // apart by id. Debouncing drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque' and method 'onViewClicked'");
    target.mLLPayByCheque = Utils.castView(view, R.id.ll_pay_by_cheque, "field 'mLLPayByCheque'", LinearLayout.class);
    viewPayByCheque = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit' and method 'onViewClicked'");
    target.llPayByCreditDebit = Utils.castView(view, R.id.ll_pay_by_credit_card, "field 'llPayByCreditDebit'", LinearLayout.class);
    viewPayByCreditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectedMpesa = Utils.findRequiredViewAsType(source, R.id.iv_selected_mpesa, "field 'ivSelectedMpesa'", ImageView.class);
    target.ivSelectedPayCheque = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_cheque, "field 'ivSelectedPayCheque'", ImageView.class);
    target.ivSelectedPayCreditDebit = Utils.findRequiredViewAsType(source, R.id.iv_selected_pay_credit_debit, "field 'ivSelectedPayCreditDebit'", ImageView.class);
    target.tvSelfPayFees = Utils.findRequiredViewAsType(source, R.id.tv_self_pay_credit_debit_trans, "field 'tvSelfPayFees'", TextView.class);
    target.rlFees = Utils.findRequiredViewAsType(source, R.id.rl_fees, "field 'rlFees'", RelativeLayout.class);
    target.rlTransFees = Utils.findRequiredViewAsType(source, R.id.rl_trans_fees, "field 'rlTransFees'", RelativeLayout.class);
    // The pay button follows the same pattern as the rows, so a pay press reaches the same
    // onViewClicked and is told apart by R.id.btn_pay.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener; these views are only shown, hidden or given text by the
    // target.
    target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'rlViewHolder'", RelativeLayout.class);
    target.tvFeesAmmount = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFeesAmmount'", TextView.class);
    target.tvTransFees = Utils.findRequiredViewAsType(source, R.id.tv_trans_fees, "field 'tvTransFees'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePaymentMethodForAppeal target = this.target;
    // Guards against unbinding twice, which would otherwise clear the fields of a target that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment reachable once the fields are cleared.
    viewMpesa.setOnClickListener(null);
    viewMpesa = null;
    viewPayByCheque.setOnClickListener(null);
    viewPayByCheque = null;
    viewPayByCreditCard.setOnClickListener(null);
    viewPayByCreditCard = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
