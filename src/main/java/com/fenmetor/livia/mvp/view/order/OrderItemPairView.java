package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.presenter.model.OrderItem;

/**
 * Items come singly or as a pair, each with the shift start.
 */
public interface OrderItemPairView extends OrderView {

    void showOrderItemPair(OrderItem item1, OrderItem item2, Long shiftStart);

    void showOrderItem(OrderItem item, Long shiftStart);

    @Override
    void showSummary(String label, String value);

}
