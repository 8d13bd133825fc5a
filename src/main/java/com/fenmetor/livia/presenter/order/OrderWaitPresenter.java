/*
 * Specializes BaseSimplePresenter for orders in WAITE_THE_ANSWER status. After the base class
 * handles a loaded order, it shows the coupon that was applied, if any. setView only delegates,
 * and showOrderDetails is empty.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderSummaryView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class OrderWaitPresenter extends BaseSimplePresenter {
    public OrderWaitPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The cast requires the view given to setView to implement OrderSummaryView, or this throws
     * ClassCastException.
     */
    private OrderSummaryView getCouponView() {
        return (OrderSummaryView) getView();
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);

        // The coupon is shown only when both the code and the discount are present, and it is
        // skipped silently otherwise.
        if (order.couponcodeUsed() != null && order.couponDiscount() != null) {
            getCouponView().showCouponUsed(order.couponcodeUsed(),order.couponDiscount());
        }
    }
    @Override
    public void setView(BaseView mPresenter) {
        super.setView(mPresenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.WAITE_THE_ANSWER;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
