/*
 * Specializes BaseSimplePresenter for orders in PRE_AUTHORISATION status. getStatusType reports
 * that status, setView only delegates to the base class, and showOrderDetails is empty, so all
 * order handling stays with BaseSimplePresenter.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class OrderPreAuthorizationPresenter extends BaseSimplePresenter {
    public OrderPreAuthorizationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setView(BaseView mPresenter) {
        super.setView(mPresenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.PRE_AUTHORISATION;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
