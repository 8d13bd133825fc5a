/*
 * Looks up the notes dialog's three views and assigns them to its fields, and wires the continue
 * button to onViewClicked. The target reference doubles as the bound state: unbind nulls it first,
 * so a second unbind throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class EditDocNotesDialog_ViewBinding implements Unbinder {
  private EditDocNotesDialog target;

  private View continueView;

  public EditDocNotesDialog_ViewBinding(final EditDocNotesDialog target, View source) {
    this.target = target;

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    // The button is looked up once and serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // continueView keeps the button so unbind can detach its listener after the field is cleared.
    continueView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDocNotesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.btnContinue = null;
    target.tvName = null;

    // Removing the listener drops the anonymous class's reference back to the dialog.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
