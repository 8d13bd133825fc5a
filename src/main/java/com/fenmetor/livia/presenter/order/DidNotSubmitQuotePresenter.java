/*
 * Presents an order in the did-not-submit-quote status; it only names that status for the base
 * presenter. setView delegates and showOrderDetails is left empty.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class DidNotSubmitQuotePresenter extends BaseSimplePresenter {

    public DidNotSubmitQuotePresenter() {
        BaseApplication.getAppComponent().injectDidNotSubmitQuotePresenter(this);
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
        return OrderStatusType.DID_NOT_SUBMIT_QUOTE;
    }
}
