/*
 * Concrete login presenter that binds a CountryPhoneExtraView and starts loading countries as soon
 * as the view is set.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneExtraView;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneView;

public class LoginPresenter extends BaseLoginPresenter {


    private CountryPhoneExtraView loginView;

    public LoginPresenter() {
        // Runs after the base constructor's injection and injects again through the component's
        // method for this type.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override public CountryPhoneView getView() {
        return loginView;
    }

    @Override public void setView(BaseView view) {
        super.setView(view);
        // Assigned before initCountries because loading passes the country list to getView().
        this.loginView = (CountryPhoneExtraView) view;

        initCountries();
    }
}
