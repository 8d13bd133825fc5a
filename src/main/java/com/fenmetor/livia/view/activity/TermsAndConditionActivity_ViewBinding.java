/*
 * Butter Knife binding for TermsAndConditionActivity. The constructor assigns webRoot from the
 * inflated view, and unbind clears it again.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
  private TermsAndConditionActivity target;

  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    this.target = target;

    target.webRoot = Utils.findRequiredViewAsType(source, R.id.wv_root, "field 'webRoot'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRoot = null;
  }
}
