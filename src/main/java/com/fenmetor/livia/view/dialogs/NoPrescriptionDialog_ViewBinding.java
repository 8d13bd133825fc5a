/*
 * Binds a NoPrescriptionDialog to its view. It stores the message text view on the dialog and
 * attaches debounced listeners that call the close, continue and cancel handlers. It keeps each
 * clicked view so that unbind can detach its listener. unbind nulls the field and all listeners,
 * and it can run only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NoPrescriptionDialog_ViewBinding implements Unbinder {
  private NoPrescriptionDialog target;

  private View ivCloseView;

  private View btnContinueView;

  private View btnCancelView;

  public NoPrescriptionDialog_ViewBinding(NoPrescriptionDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClickedClose'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step runs on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    NoPrescriptionDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of dereferencing the views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
