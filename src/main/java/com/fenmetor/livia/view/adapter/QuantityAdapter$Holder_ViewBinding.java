/*
 * Fills the quantity text field of QuantityAdapter$Holder from the tv_quantity view in the source
 * row, and on unbind nulls that field and the stored holder, so a second unbind throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class QuantityAdapter$Holder_ViewBinding implements Unbinder {
  private QuantityAdapter$Holder target;

  public QuantityAdapter$Holder_ViewBinding(QuantityAdapter$Holder target, View source) {
    this.target = target;

    target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mQuantityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantityAdapter$Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
  }
}
