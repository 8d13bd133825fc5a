/*
 * Connects a NeedHelpDialog to its inflated view. The constructor stores the error and message
 * text views on the dialog and routes clicks on both buttons to the dialog's single onViewClicked
 * handler. It keeps each button so that unbind can later remove its listener.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NeedHelpDialog_ViewBinding implements Unbinder {
  private NeedHelpDialog target;

  private View btnCancelView;

  private View btnProceedView;

  public NeedHelpDialog_ViewBinding(NeedHelpDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.tv_message_error, "field 'tvMessageError'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // findRequiredView throws if btn_cancel is missing from source, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    // Both buttons reach the same handler, and the clicked view passed along is the only thing
    // that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'onViewClicked'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NeedHelpDialog target = this.target;
    // The first unbind clears target, so a second call fails here before it can touch views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageError = null;
    target.tvMessage = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
