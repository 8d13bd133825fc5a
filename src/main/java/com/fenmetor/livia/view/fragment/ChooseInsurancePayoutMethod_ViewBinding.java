/*
 * Connects the views of a ChooseInsurancePayoutMethod target to its fields by resource id, routes
 * clicks on the update button to target.onViewClicked, and undoes both in unbind. The constructor
 * looks up each view in the source hierarchy and checks it against the field's type. unbind clears
 * the fields and removes the click listener. It works once per instance: a second call finds
 * target null and throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChooseInsurancePayoutMethod_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a later unbind call knows the
   * bindings are already gone.
   */
  private ChooseInsurancePayoutMethod target;

  /**
   * Kept apart from target.btnUpdate so unbind can still reach the button to remove its listener
   * after it has nulled the target's fields.
   */
  private View viewBtnUpdate;

  public ChooseInsurancePayoutMethod_ViewBinding(final ChooseInsurancePayoutMethod target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the source or the view has
    // another type; the quoted text names the field in that message.
    target.tvEarlyPayment = Utils.findRequiredViewAsType(source, R.id.tv_early_payment, "field 'tvEarlyPayment'", TextView.class);
    target.ivIconEarly = Utils.findRequiredViewAsType(source, R.id.iv_icon_early, "field 'ivIconEarly'", ImageView.class);
    target.tvMessageOne = Utils.findRequiredViewAsType(source, R.id.tv_message_one, "field 'tvMessageOne'", TextView.class);
    target.tvMessageTwo = Utils.findRequiredViewAsType(source, R.id.tv_message_two, "field 'tvMessageTwo'", TextView.class);
    target.tvRegularPayment = Utils.findRequiredViewAsType(source, R.id.tv_regular_payment, "field 'tvRegularPayment'", TextView.class);
    target.ivIconRegular = Utils.findRequiredViewAsType(source, R.id.iv_icon_regular, "field 'ivIconRegular'", ImageView.class);
    // The button is fetched as a plain View first because the same view fills the field and
    // receives the click listener; castView then checks it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llEarlyPayment = Utils.findRequiredViewAsType(source, R.id.ll_early_payment, "field 'llEarlyPayment'", LinearLayout.class);
    target.llRegularPayment = Utils.findRequiredViewAsType(source, R.id.ll_regular_payment, "field 'llRegularPayment'", LinearLayout.class);
    target.tvRegularPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_regular_payment_message, "field 'tvRegularPaymentMessage'", TextView.class);
    target.tvEarlyPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_early_payment_message, "field 'tvEarlyPaymentMessage'", TextView.class);
    target.cvEarlyPayment = Utils.findRequiredViewAsType(source, R.id.cv_early_payment, "field 'cvEarlyPayment'", CardView.class);
    target.cvRegularPayment = Utils.findRequiredViewAsType(source, R.id.cv_regular_payment, "field 'cvRegularPayment'", CardView.class);
  }

  @Override
  public void unbind() {
    ChooseInsurancePayoutMethod target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of a target that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarlyPayment = null;
    target.ivIconEarly = null;
    target.tvMessageOne = null;
    target.tvMessageTwo = null;
    target.tvRegularPayment = null;
    target.ivIconRegular = null;
    target.btnUpdate = null;
    target.llEarlyPayment = null;
    target.llRegularPayment = null;
    target.tvRegularPaymentMessage = null;
    target.tvEarlyPaymentMessage = null;
    target.cvEarlyPayment = null;
    target.cvRegularPayment = null;

    // Removing the listener drops the anonymous class's reference to the final target, so the
    // button no longer keeps the target reachable.
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
