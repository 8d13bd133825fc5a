/*
 * Extends OrderView to show an item alone or an old and new item pair, both with the order id;
 * showCouponUsed repeats an inherited signature.
 */
package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.presenter.model.OrderItem;

public interface OrderItemPairView extends OrderView {

    void showOrderItemPair(OrderItem oldItem, OrderItem newItem, Long orderId);

    void showOrderItem(OrderItem item, Long orderId);

    @Override
    void showCouponUsed(String couponCode, String discount);

}
