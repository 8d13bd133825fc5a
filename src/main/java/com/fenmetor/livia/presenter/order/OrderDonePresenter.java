/*
 * Specializes BaseSimplePresenter for orders in DONE status. getStatusType reports that status,
 * setView only delegates to the base class, and showOrderDetails does nothing, so loading and
 * display stay with BaseSimplePresenter.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class OrderDonePresenter extends BaseSimplePresenter {
    public OrderDonePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.DONE;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
