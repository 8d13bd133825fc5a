/*
 * Order list contract: loading toggle, empty state, all orders, active orders separately, and a
 * single order.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Order;

import java.util.List;

public interface OrdersView extends BaseView {
    void setOrdersLoading(boolean active);
    void showEmptyOrders();
    void showOrders(List<Order> orders);
    void showOrder(Order order);
    void showActiveOrders(List<Order> orders);
}
