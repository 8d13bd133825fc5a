/*
 * Extends the base binding with the add generic view; the super constructor fills the base fields
 * first, then this one fills mAddGeneric, which is null if the id is absent.
 */
package com.fenmetor.livia.view.adapter.view_holders;

import android.view.View;

import androidx.annotation.UiThread;

import com.antalika.pharmacy.R;

public class OrderItemViewHolder_ViewBinding extends BaseOrderItemViewHolder_ViewBinding {
  private OrderItemViewHolder target;

  @UiThread
  public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mAddGeneric = source.findViewById(R.id.ll_add_generic);
  }

  /**
   * Clears this class's field and then delegates to the base unbind, which runs its own
   * already-cleared check.
   */
  @Override
  public void unbind() {
    OrderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddGeneric = null;

    super.unbind();
  }
}
