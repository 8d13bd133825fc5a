/*
 * Binds the btn_update button and the tv_message text view of an inflated layout into a
 * ThankYouDialogForAppealPayment, and sends debounced button clicks to its onViewClicked. unbind
 * clears those fields and detaches the listener, and it may run only once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ThankYouDialogForAppealPayment_ViewBinding implements Unbinder {
  private ThankYouDialogForAppealPayment target;

  private View viewBtnUpdate;

  @UiThread
  public ThankYouDialogForAppealPayment_ViewBinding(final ThankYouDialogForAppealPayment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    // The raw view is kept so unbind can still detach the listener after it has cleared the
    // target's field.
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankYouDialogForAppealPayment target = this.target;
    // The first unbind nulls target, so any second call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.tvMessage = null;

    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
