/*
 * Stores the cost TextView, found by id in the source view, on an OrderDeliveryCostLayout, and
 * throws if it is missing or of the wrong type. Unbind nulls the field and the target; a second
 * call throws IllegalStateException.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class OrderDeliveryCostLayout_ViewBinding implements Unbinder {
  private OrderDeliveryCostLayout target;

  @UiThread
  public OrderDeliveryCostLayout_ViewBinding(OrderDeliveryCostLayout target, View source) {
    this.target = target;

    target.mCostTextView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'mCostTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeliveryCostLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCostTextView = null;
  }
}
