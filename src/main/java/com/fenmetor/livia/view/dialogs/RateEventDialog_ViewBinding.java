/*
 * Connects both buttons of a RateEventDialog to its single onViewClicked handler through debounced
 * listeners. The clicked view is passed along so the handler can branch on its id. The views are
 * kept so that unbind can remove the listeners, and a second unbind throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RateEventDialog_ViewBinding implements Unbinder {
  private RateEventDialog target;

  private View btnOkView;

  private View btnCancelView;

  public RateEventDialog_ViewBinding(RateEventDialog target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception if btn_ok is missing from the inflated layout, so the layout
    // ids and the dialog's switch cases must match.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target before clearing it makes a repeated unbind throw instead of dereferencing
    // the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
