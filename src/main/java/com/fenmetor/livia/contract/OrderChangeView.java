/*
 * Adds to SearchFilterView a callback given the old and new OrderItem plus a Long id.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.OrderItem;

public interface OrderChangeView extends SearchFilterView {
    void onOrderChanged(OrderItem oldItem, OrderItem newItem, Long otherId);
}
