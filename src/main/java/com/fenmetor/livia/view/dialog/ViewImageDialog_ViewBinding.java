/*
 * Attaches ViewImageDialog's click handling to its layout. Both views are required, and each gets
 * a debouncing listener that forwards to onClickView. The views are kept in fields so that unbind
 * can detach the listeners.
 */
package com.fenmetor.livia.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ViewImageDialog_ViewBinding implements Unbinder {
  private ViewImageDialog target;

  private View closeButton;
  private View imageView;

  @UiThread
  public ViewImageDialog_ViewBinding(final ViewImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. DebouncingOnClickListener filters rapid
    // repeated clicks before calling doClick.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onClickView'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'onClickView'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws; after that the listeners are removed so the views no longer reach the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
