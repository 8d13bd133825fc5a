/*
 * Wires the end-call view of a NetworkMessageDialog's layout to the dialog's onViewClicked
 * handler. It uses a debouncing listener, which drops taps that arrive while an earlier one is
 * still being handled. unbind detaches that listener and drops the view reference, and calling it
 * twice throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NetworkMessageDialog_ViewBinding implements Unbinder {
  private NetworkMessageDialog target;

  private View endCallView;

  @UiThread
  public NetworkMessageDialog_ViewBinding(final NetworkMessageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    endCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener keeps a late click from reaching the released dialog.
    endCallView.setOnClickListener(null);
    endCallView = null;
  }
}
