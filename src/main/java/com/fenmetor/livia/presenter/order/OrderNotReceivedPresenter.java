/*
 * Specializes BaseSimplePresenter for orders in NOT_RECEIVED status. getStatusType reports that
 * status, while onOrderLoaded and setView only call the base versions and showOrderDetails is
 * empty, so behaviour is the base class's apart from the status.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class OrderNotReceivedPresenter extends BaseSimplePresenter {
    public OrderNotReceivedPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
    }

    @Override
    public void setView(BaseView mPresenter) {
        super.setView(mPresenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.NOT_RECEIVED;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
