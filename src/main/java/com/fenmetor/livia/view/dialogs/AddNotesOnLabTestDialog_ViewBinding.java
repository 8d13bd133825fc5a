/*
 * Looks up the note field, the continue button and the name label, and stores them on the dialog.
 * The continue button is fetched once, cast to Button for its field, and given a debounced
 * listener that calls onViewClicked. unbind nulls the fields, removes that listener and drops the
 * stored view.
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

public class AddNotesOnLabTestDialog_ViewBinding implements Unbinder {
  private AddNotesOnLabTestDialog target;

  private View viewBtnContinue;

  public AddNotesOnLabTestDialog_ViewBinding(final AddNotesOnLabTestDialog target, View source) {
    this.target = target;

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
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
    AddNotesOnLabTestDialog target = this.target;
    // A repeated unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.btnContinue = null;
    target.tvName = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
