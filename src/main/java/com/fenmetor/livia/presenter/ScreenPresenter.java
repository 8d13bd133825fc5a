/*
 * Bare presenter for a SplashView. The constructor runs the app component's injection, and setView
 * keeps a typed reference, which getView returns, beside the base class view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SplashView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class ScreenPresenter extends BasePresenter {

    private SplashView view;
    ScreenPresenter(){
        BaseApplication.getAppComponent().injectScreenPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // The cast throws ClassCastException for any view that is not a SplashView.
        this.view =(SplashView) view;
    }
}
