/*
 * Binds the tv_message text view into a UserNotOnlineDialogFragment and routes debounced clicks on
 * tv_end_call to its onViewClicked. unbind clears the field and the listener, and it may run only
 * once.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class UserNotOnlineDialogFragment_ViewBinding implements Unbinder {
  private UserNotOnlineDialogFragment target;

  private View viewTvEndCall;

  @UiThread
  public UserNotOnlineDialogFragment_ViewBinding(final UserNotOnlineDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error that names the field when tv_message is absent or is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    // The end-call view is kept only so unbind can remove its listener; no field of the dialog
    // holds it.
    viewTvEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNotOnlineDialogFragment target = this.target;
    // The first unbind nulls target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    viewTvEndCall.setOnClickListener(null);
    viewTvEndCall = null;
  }
}
