/*
 * Binds the message label, the fee field and the list to the dialog's fields, and attaches
 * debounced click listeners: button_thanks calls onViewClicked and button_ok calls onViewCancel.
 * The two button views are kept here so that unbind can detach their listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class AddConsFeesDialog_ViewBinding implements Unbinder {
  private AddConsFeesDialog target;

  private View viewButtonThanks;

  private View viewButtonOk;

  public AddConsFeesDialog_ViewBinding(final AddConsFeesDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.etFees = Utils.findRequiredViewAsType(source, R.id.et_consultation_fees, "field 'etFees'", EditText.class);
    target.rlItems = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_thanks, "method 'onViewClicked'");
    viewButtonThanks = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewCancel'");
    viewButtonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddConsFeesDialog target = this.target;
    // target is cleared before any field, so a second unbind call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.etFees = null;
    target.rlItems = null;

    // Removing the listeners and dropping the button references stops these views from keeping the
    // dialog reachable through the anonymous listeners.
    viewButtonThanks.setOnClickListener(null);
    viewButtonThanks = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
