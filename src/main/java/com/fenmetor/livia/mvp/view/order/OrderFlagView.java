package com.fenmetor.livia.mvp.view.order;

/**
 * Redeclares showCouponUsed with the same signature as OrderView; this changes nothing for
 * implementers.
 */
public interface OrderFlagView extends OrderView {

    void showFlag(boolean paid);

    void showActive(boolean flag);

    @Override
    void showCouponUsed(String couponCode, String discount);

}
