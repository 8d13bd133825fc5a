/*
 * Binds CancelDialog's message and button views and routes clicks on the cancel, proceed and
 * end-call views to onViewClicked, passing the tapped view so its id reaches the callback. unbind
 * clears the fields and the three listeners, and throws if called twice.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CancelDialog_ViewBinding implements Unbinder {
  private CancelDialog target;

  private View viewCancel;

  private View viewProceed;

  private View viewEndCall;

  public CancelDialog_ViewBinding(final CancelDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // Each listener passes clickedView, so onViewClicked can tell the three apart by id;
    // debouncing drops rapid repeat taps, so a double tap fires the callback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proceed, "field 'tvProceed' and method 'onViewClicked'");
    target.tvProceed = Utils.castView(view, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The end-call view has only a click binding, so it is looked up but not cast or stored on the
    // dialog; it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvCancel = null;
    target.tvProceed = null;

    // Each listener holds the dialog, and clearing them drops those references.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
    viewEndCall.setOnClickListener(null);
    viewEndCall = null;
  }
}
