package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneExtraView;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneView;

public class LoginPresenter extends BaseLoginPresenter {


    private CountryPhoneExtraView loginView;

    public LoginPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override public CountryPhoneView getPresenter() {
        return loginView;
    }

    @Override public void setPresenter(BaseView view) {
        super.setPresenter(view);
        // Assigned before initCountries because loading passes the country list to getPresenter().
        this.loginView = (CountryPhoneExtraView) view;

        initCountries();
    }
}
