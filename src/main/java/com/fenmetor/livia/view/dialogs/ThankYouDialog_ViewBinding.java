/*
 * Connects btn_ok in the inflated layout to ThankYouDialog.onViewClicked through a debounced
 * listener and removes it on unbind. The dialog's fields are left untouched.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ThankYouDialog_ViewBinding implements Unbinder {
  private ThankYouDialog target;

  private View viewBtnOk;

  @UiThread
  public ThankYouDialog_ViewBinding(final ThankYouDialog target, View source) {
    this.target = target;

    View view;
    // The text goes into the error raised when the layout has no btn_ok.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    ThankYouDialog target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
