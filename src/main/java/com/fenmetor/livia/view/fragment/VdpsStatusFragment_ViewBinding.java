/*
 * ButterKnife binding for VdpsStatusFragment that finds the required WebView in the inflated view
 * and clears it again on unbind.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class VdpsStatusFragment_ViewBinding implements Unbinder {
  private VdpsStatusFragment target;

  @UiThread
  public VdpsStatusFragment_ViewBinding(VdpsStatusFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VdpsStatusFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
