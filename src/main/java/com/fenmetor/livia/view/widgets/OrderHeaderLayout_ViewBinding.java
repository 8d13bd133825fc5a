/*
 * Stores the required total-price TextView from the source view on the header; unbind clears it
 * along with the target, and a second unbind throws.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class OrderHeaderLayout_ViewBinding implements Unbinder {
  private OrderHeaderLayout target;

  @UiThread
  public OrderHeaderLayout_ViewBinding(OrderHeaderLayout target, View source) {
    this.target = target;

    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalPrice = null;
  }
}
