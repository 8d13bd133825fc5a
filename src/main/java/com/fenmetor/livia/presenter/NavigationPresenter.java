/*
 * Presenter that attaches an OrdersEmptyView and otherwise relies on BaseOrdersPresenter
 * behaviour.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.OrdersEmptyView;
import com.fenmetor.livia.presenter.abstracts.BaseOrdersPresenter;

public class NavigationPresenter extends BaseOrdersPresenter {

    protected OrdersEmptyView view;

    public NavigationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setView(BaseView presenter) {
        // The view is stored before super.setView runs, so getView already returns it during the
        // base call.
        view = (OrdersEmptyView) presenter;
        super.setView(presenter);
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
