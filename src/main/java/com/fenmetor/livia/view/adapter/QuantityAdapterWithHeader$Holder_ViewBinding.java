/*
 * Wires the tv_quantity view of a row into QuantityAdapterWithHeader.Holder, whose constructor
 * reaches this class through ButterKnife.bind; unbind releases the field and the holder and throws
 * if called again.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class QuantityAdapterWithHeader$Holder_ViewBinding implements Unbinder {
  private QuantityAdapterWithHeader.Holder target;

  public QuantityAdapterWithHeader$Holder_ViewBinding(QuantityAdapterWithHeader.Holder target, View source) {
    this.target = target;

    // Throws when the row has no TextView with this id.
    target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mQuantityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuantityAdapterWithHeader.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
  }
}
