/*
 * Routes clicks on the continue and learn-more buttons to onViewClicked, passing the clicked view
 * so the handler can switch on its id; no fields of the dialog are assigned. unbind detaches both
 * listeners and drops the target, and throws IllegalStateException on a second call.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class EthicalDialog_ViewBinding implements Unbinder {
  private EthicalDialog target;

  private View continueView;

  private View learnMoreView;

  public EthicalDialog_ViewBinding(final EthicalDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btn_continue is missing from the source.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view is reused for the second button, so learnMoreView must hold it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_learn_more, "method 'onViewClicked'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EthicalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's reference back to the dialog.
    continueView.setOnClickListener(null);
    continueView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
