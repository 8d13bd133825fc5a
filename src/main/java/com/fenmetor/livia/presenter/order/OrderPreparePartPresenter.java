/*
 * Specializes BaseSimplePresenter for orders in PREPARE_THE_PART_OF_THE_ORDER status. Beyond
 * reporting that status, it hooks onOrderFieldsBound to show whether the order is self-collect.
 * setView only delegates, and showOrderDetails is empty.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderCollectView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class OrderPreparePartPresenter extends BaseSimplePresenter {
    public OrderPreparePartPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The cast requires the view given to setView to implement OrderCollectView, or this throws
     * ClassCastException.
     */
    private OrderCollectView getCollectView() {
        return (OrderCollectView) getView();
    }

    @Override
    protected void onOrderFieldsBound(Order order) {
        // Dereferences the order directly, so the base class must pass a non-null order to this
        // hook.
        getCollectView().showCollectMode(order.selfCollect());
    }

    @Override
    public void setView(BaseView mPresenter) {
        super.setView(mPresenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.PREPARE_THE_PART_OF_THE_ORDER;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
