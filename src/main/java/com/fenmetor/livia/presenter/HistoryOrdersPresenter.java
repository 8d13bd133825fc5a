/*
 * Constructing it runs member injection through the application component. setView passes the view
 * to the base class before storing the typed copy that getView returns, so getView gives null
 * until a view is attached.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.OrderListView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Only injects itself and keeps the attached view as a OrderListView.
 */
public class HistoryOrdersPresenter extends BaseDataPresenter {

    private OrderListView view;

    public HistoryOrdersPresenter() {
        BaseApplication.getAppComponent().injectHistoryOrdersPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (OrderListView) presenter;
    }
}
