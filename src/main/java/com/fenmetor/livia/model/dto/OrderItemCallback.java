package com.fenmetor.livia.model.dto;

import rx.functions.Func1;

// Copies the order's coupon discount onto each order item and passes the item on.
public final class OrderItemCallback implements Func1 {

    public final OrderDTO order;

    public OrderItemCallback(OrderDTO order) {
        super();
        this.order = order;
    }

    /**
     * Each item must be an OrderItemDTO or the cast throws ClassCastException; the same item is
     * returned.
     */
    @Override
    public final Object call(Object item) {
        OrderItemDTO dto = (OrderItemDTO) item;
        dto.setDiscount(order.couponDiscount);
        return dto;
    }
}
