package com.fenmetor.livia.mvp.view.order;

/**
 * Redeclares OrderView.showCouponUsed with an identical signature; there is no new behaviour.
 */
public interface OrderSummaryView extends OrderView {

    @Override
    void showCouponUsed(String couponCode, String discount);

}
