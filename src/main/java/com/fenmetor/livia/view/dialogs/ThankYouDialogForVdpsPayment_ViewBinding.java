/*
 * Binds the btn_update button and the tv_message text view of an inflated layout into a
 * ThankYouDialogForVdpsPayment, and routes debounced button clicks to its onViewClicked. unbind
 * nulls those fields and removes the listener, and it may be called only once.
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

public class ThankYouDialogForVdpsPayment_ViewBinding implements Unbinder {
  private ThankYouDialogForVdpsPayment target;

  private View viewBtnUpdate;

  @UiThread
  public ThankYouDialogForVdpsPayment_ViewBinding(final ThankYouDialogForVdpsPayment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and the method when the layout has no btn_update.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    // Held so the listener can be removed in unbind even after target.btnUpdate is nulled.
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
    ThankYouDialogForVdpsPayment target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the dialog holds no views once unbound.
    target.btnUpdate = null;
    target.tvMessage = null;

    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
