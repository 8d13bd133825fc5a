/*
 * Binds the optional version label of BaseSplashFragment from its inflated view and clears it
 * again on unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseSplashFragment_ViewBinding implements Unbinder {
  private BaseSplashFragment target;

  public BaseSplashFragment_ViewBinding(BaseSplashFragment target, View source) {
    this.target = target;

    // Leaves the field null when tv_version is absent instead of throwing.
    target.mVersionTextView = Utils.findOptionalViewAsType(source, R.id.tv_version, "field 'mVersionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSplashFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTextView = null;
  }
}
