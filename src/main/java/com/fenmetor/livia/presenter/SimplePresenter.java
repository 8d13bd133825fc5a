/*
 * Minimal presenter that injects its fields and keeps its view typed as a HomeView. It adds no
 * loading or actions of its own.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HomeView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class SimplePresenter extends BasePresenter {

    private HomeView view;

    SimplePresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        // Throws ClassCastException if the screen is not a HomeView.
        view = (HomeView) baseView;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
