/*
 * Binds tv_message, btn_continue and btn_cancel of a ShowMessageSentDialog layout into its fields.
 * Clicks on the two buttons go to onViewClicked() and onClickCancel(). unbind() nulls the fields
 * and detaches both listeners, and it throws if called a second time.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ShowMessageSentDialog_ViewBinding implements Unbinder {
  private ShowMessageSentDialog target;

  /**
   * Both button views are held so that unbind() can detach the listeners it set.
   */
  private View viewBtnContinue;

  private View viewBtnCancel;

  public ShowMessageSentDialog_ViewBinding(final ShowMessageSentDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The local view is reused for each button, and each value is stored in its own field before
    // the next lookup overwrites it.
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
  }

  @Override
  public void unbind() {
    ShowMessageSentDialog target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContinue = null;
    target.btnCancel = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
