/*
 * Fills the fragment's WebView and ProgressBar fields from the inflated layout by id, failing if a
 * view is missing or has the wrong type, and unbind sets both fields back to null.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabListWebViewFragment_ViewBinding implements Unbinder {
  private LabListWebViewFragment target;

  public LabListWebViewFragment_ViewBinding(LabListWebViewFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LabListWebViewFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
