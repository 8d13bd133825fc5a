/*
 * Binds tv_message of a ShowMessageWithHoldingTaxDialog layout and sends clicks on btn_cancel and
 * btn_proceed to the single onViewClicked(View) method. That method tells the two buttons apart by
 * the clicked view's id. The buttons are kept only as views for unbind(), which detaches both
 * listeners, nulls tvMessage, and throws if the bindings were already cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ShowMessageWithHoldingTaxDialog_ViewBinding implements Unbinder {
  private ShowMessageWithHoldingTaxDialog target;

  private View viewBtnCancel;

  private View viewBtnProceed;

  public ShowMessageWithHoldingTaxDialog_ViewBinding(final ShowMessageWithHoldingTaxDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so that onViewClicked() can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    viewBtnProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowMessageWithHoldingTaxDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnProceed.setOnClickListener(null);
    viewBtnProceed = null;
  }
}
