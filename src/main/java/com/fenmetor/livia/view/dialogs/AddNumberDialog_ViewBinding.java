/*
 * Binds the message label, the number field and both buttons to AddNumberDialog, and wires
 * debounced clicks: btn_continue calls onViewClicked and btn_cancel calls onClickCancel. Each
 * button view is looked up once and used for both its typed field and its listener. The views are
 * kept here so that unbind can detach the listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class AddNumberDialog_ViewBinding implements Unbinder {
  private AddNumberDialog target;

  private View viewBtnContinue;

  private View viewBtnCancel;

  public AddNumberDialog_ViewBinding(final AddNumberDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The description names both the field and the handler, and it is the text the lookup reports
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    // The number field sits under the et_message id in the layout, so the id and the field name
    // differ.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    AddNumberDialog target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContinue = null;
    target.btnCancel = null;
    target.etNumber = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
