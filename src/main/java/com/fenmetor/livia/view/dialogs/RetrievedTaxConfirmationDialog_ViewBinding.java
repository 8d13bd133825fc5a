/*
 * Binds RetrievedTaxConfirmationDialog's seven TextView fields by id from the inflated root and
 * wires the cancel and proceed buttons to its onViewClicked. Each click passes the clicked view,
 * so the dialog can branch on its id. unbind reverses this by nulling the fields and detaching
 * both click listeners; calling it a second time throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RetrievedTaxConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RetrievedTaxConfirmationDialog target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View cancelButton;

  private View proceedButton;

  public RetrievedTaxConfirmationDialog_ViewBinding(RetrievedTaxConfirmationDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or has another type, so a layout change surfaces at bind time.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvClaimAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);
    target.tvTransactionCostText = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);
    target.tvTransactionCostValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);
    target.tvTransactionCostPercent = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);
    target.tvNetAvailable = Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);
    target.tvNetAvailableValue = Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    proceedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievedTaxConfirmationDialog target = this.target;
    // Guards against a second release. The target is copied to a local before the field is nulled,
    // so the resets below still reach the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvClaimAmountValue = null;
    target.tvTransactionCostText = null;
    target.tvTransactionCostValue = null;
    target.tvTransactionCostPercent = null;
    target.tvNetAvailable = null;
    target.tvNetAvailableValue = null;

    // Removing the listeners drops the views' references back to the dialog.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    proceedButton.setOnClickListener(null);
    proceedButton = null;
  }
}
