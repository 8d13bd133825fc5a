/*
 * Binds the required WebView of BaseWebFragment and clears it on unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseWebFragment_ViewBinding implements Unbinder {
  private BaseWebFragment target;

  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    this.target = target;

    // Throws if webView_payment is missing, so webView is never null after a successful bind.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_payment, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    target.webView = null;
  }
}
