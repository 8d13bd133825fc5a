/*
 * Binds tv_message to the dialog's field and routes debounced taps on tv_end_call to
 * onViewClicked. unbind clears both once and throws if it is called again.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class EndAppointmentDialogCallDuration_ViewBinding implements Unbinder {
  private EndAppointmentDialogCallDuration target;

  private View tvEndCallView;

  public EndAppointmentDialogCallDuration_ViewBinding(final EndAppointmentDialogCallDuration target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // tv_end_call gets only a click handler and no field, so tvEndCallView is the one reference
    // unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    tvEndCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EndAppointmentDialogCallDuration target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    tvEndCallView.setOnClickListener(null);
    tvEndCallView = null;
  }
}
