/*
 * Connects the clickable rows and buttons of RedactDoctorWorkingHoursDialog's layout to its
 * handler methods, and detaches them again in unbind. Each of the seven ids gets a debouncing
 * click listener that calls one method on the dialog with no arguments: cancel, apply, or one of
 * the five redact methods that open a time picker. No dialog field is assigned here, since the
 * dialog finds its labels and switches itself.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RedactDoctorWorkingHoursDialog_ViewBinding implements Unbinder {
  private RedactDoctorWorkingHoursDialog target;

  /**
   * These fields hold the clicked views, not the dialog's labels of the same names. They are kept
   * only so unbind can remove their listeners.
   */
  private View cancelView;

  private View applyView;

  private View endLunchTimeView;

  private View endWorkTimeView;

  private View sessionDurationView;

  private View startLunchTimeView;

  private View startWorkTimeView;

  public RedactDoctorWorkingHoursDialog_ViewBinding(final RedactDoctorWorkingHoursDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'apply'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    // Each time row opens a picker through its redact method, and the picker then writes the
    // chosen time into the working day.
    view = Utils.findRequiredView(source, R.id.ll_start_work_time, "method 'redactStartWorkingTime'");
    startWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactStartWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_work_time, "method 'redactEndWorkingTime'");
    endWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactEndWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_lunch_time, "method 'redactStartLunchTime'");
    startLunchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactStartLunchTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_lunch_time, "method 'redactEndLunchTime'");
    endLunchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactEndLunchTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_session_duration, "method 'redactDuration'");
    sessionDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactDuration();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Only the click listeners need removing, because the constructor assigned no dialog fields.
    cancelView.setOnClickListener(null);
    cancelView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    startWorkTimeView.setOnClickListener(null);
    startWorkTimeView = null;
    endWorkTimeView.setOnClickListener(null);
    endWorkTimeView = null;
    startLunchTimeView.setOnClickListener(null);
    startLunchTimeView = null;
    endLunchTimeView.setOnClickListener(null);
    endLunchTimeView = null;
    sessionDurationView.setOnClickListener(null);
    sessionDurationView = null;
  }
}
