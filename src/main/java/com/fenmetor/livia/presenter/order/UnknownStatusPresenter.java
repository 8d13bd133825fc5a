/*
 * Presents an order whose status is unknown; it only reports the UNKNOWN status type to the base
 * presenter. showOrderDetails is left empty and setView delegates.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class UnknownStatusPresenter extends BaseSimplePresenter {

    public UnknownStatusPresenter() {
        BaseApplication.getAppComponent().injectUnknownStatusPresenter(this);
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.UNKNOWN;
    }
}
