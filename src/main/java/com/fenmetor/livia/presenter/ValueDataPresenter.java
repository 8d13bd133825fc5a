/*
 * Presenter that only injects its fields and holds its view typed as a WelcomeView. It adds no
 * data calls beyond those of its base class.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.WelcomeView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ValueDataPresenter extends BaseDataPresenter {

    private WelcomeView view;

    public ValueDataPresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        // Throws ClassCastException if the screen is not a WelcomeView.
        view = (WelcomeView) baseView;
    }
}
