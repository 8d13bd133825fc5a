/*
 * Assigns the error dialog's button and message views to its fields and routes button clicks, with
 * the clicked view, to onViewClicked. unbind clears both fields and the listener, and a second
 * call throws IllegalStateException because the target is nulled first.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ErrorDialogForFlutterWave_ViewBinding implements Unbinder {
  private ErrorDialogForFlutterWave target;

  private View updateView;

  public ErrorDialogForFlutterWave_ViewBinding(final ErrorDialogForFlutterWave target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    // updateView keeps the button so unbind can detach its listener after target.btnUpdate is
    // nulled.
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on because the handler switches on its id.
        target.onViewClicked(v);
      }
    });
    // Throws with the field name if tv_message is missing or is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorDialogForFlutterWave target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.tvMessage = null;

    updateView.setOnClickListener(null);
    updateView = null;
  }
}
