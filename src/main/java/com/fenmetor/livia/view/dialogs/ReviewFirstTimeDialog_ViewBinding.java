/*
 * Finds the continue button in ReviewFirstTimeDialog's layout and routes its debounced clicks to
 * onViewClicked; unbind detaches that listener and throws IllegalStateException if called twice.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ReviewFirstTimeDialog_ViewBinding implements Unbinder {
  private ReviewFirstTimeDialog target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View continueButton;

  public ReviewFirstTimeDialog_ViewBinding(ReviewFirstTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewFirstTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
