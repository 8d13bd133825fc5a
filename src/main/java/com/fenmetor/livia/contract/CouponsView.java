/*
 * Coupon list contract, with a loading toggle and a separate empty state.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.coupons.Coupon;

import java.util.List;

public interface CouponsView extends BaseView {
    void setCouponsLoading(boolean active);
    void showEmptyCoupons();
    void showCoupons(List<Coupon> couponList);

}
