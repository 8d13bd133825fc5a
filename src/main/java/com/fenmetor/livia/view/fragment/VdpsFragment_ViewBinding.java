/*
 * ButterKnife binding for VdpsFragment. The constructor finds the WebView, the subscribe button
 * and the progress bar in the inflated view, throwing if any is missing or of the wrong type, and
 * wires the button's click to onViewClicked. unbind clears those fields and the listener and can
 * run only once.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class VdpsFragment_ViewBinding implements Unbinder {
  private VdpsFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View viewSubscribe;

  @UiThread
  public VdpsFragment_ViewBinding(final VdpsFragment target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    viewSubscribe = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VdpsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.btnSubscribe = null;
    target.mProgressBar = null;

    viewSubscribe.setOnClickListener(null);
    viewSubscribe = null;
  }
}
