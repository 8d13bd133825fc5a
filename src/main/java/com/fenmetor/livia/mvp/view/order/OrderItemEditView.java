/*
 * Extends OrderView with item editing and a removal confirm; the @Override on showCouponUsed
 * compiles only because a supertype declares it.
 */
package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.presenter.model.OrderItem;

public interface OrderItemEditView extends OrderView {

    void showEditItem(OrderItem item, Long shiftStart);

    void showRemoveConfirm();

    @Override
    void showCouponUsed(String couponCode, String discount);

}
