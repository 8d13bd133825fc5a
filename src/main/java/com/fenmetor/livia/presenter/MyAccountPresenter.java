/*
 * The constructor fills injected members from the application component. setView hands the view to
 * the base class first and then keeps the cast copy that getView returns, which is null before any
 * view is attached.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ScreenView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Only injects itself and keeps the attached view as a ScreenView.
 */
public class MyAccountPresenter extends BaseDataPresenter {

    private ScreenView view;

    public MyAccountPresenter() {
        BaseApplication.getAppComponent().injectMyAccountPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (ScreenView) presenter;
    }
}
