/*
 * Connects the RedactWorkingHoursDialog layout's cancel, apply and four plus-icon views to the
 * dialog's matching methods, and undoes that in unbind. Each view is looked up once by id in the
 * constructor, given a DebouncingOnClickListener and kept in a field, so that unbind can later
 * detach the listener and drop the reference. None of the dialog's own fields are written.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RedactWorkingHoursDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws instead of detaching the listeners twice.
   */
  private RedactWorkingHoursDialog target;

  private View cancelView;

  private View applyView;

  private View plusStartWorkTimeView;

  private View plusEndWorkTimeView;

  private View plusStartLunchTimeView;

  private View plusEndLunchTimeView;

  /**
   * Runs on the UI thread. findRequiredView throws if an id is missing from source, and the
   * description string names the bound method in the message.
   */
  @UiThread
  public RedactWorkingHoursDialog_ViewBinding(final RedactWorkingHoursDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing wrapper drops extra taps that arrive in quick succession, so one burst of
    // taps cannot apply twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'apply'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusStartWorkTime, "method 'redactStartWorkingTime'");
    plusStartWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactStartWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusEndWorkTime, "method 'redactEndWorkingTime'");
    plusEndWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactEndWorkingTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusStartLunchTime, "method 'redactStartLunchTime'");
    plusStartLunchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactStartLunchTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plusEndLunchTime, "method 'redactEndLunchTime'");
    plusEndLunchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redactEndLunchTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind fail fast. Each listener is removed before its
    // reference is dropped, so the views no longer call into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    plusStartWorkTimeView.setOnClickListener(null);
    plusStartWorkTimeView = null;
    plusEndWorkTimeView.setOnClickListener(null);
    plusEndWorkTimeView = null;
    plusStartLunchTimeView.setOnClickListener(null);
    plusStartLunchTimeView = null;
    plusEndLunchTimeView.setOnClickListener(null);
    plusEndLunchTimeView = null;
  }
}
