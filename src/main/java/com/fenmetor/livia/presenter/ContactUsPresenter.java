/*
 * Backs a settings screen's contact action. The constructor asks the application component to
 * inject the inherited dependencies, and setView keeps the view as a SettingsView. contactUs
 * passes that view's fragment and a fixed support address to ContactUsHelper.sendEmail, and
 * getCountryCode reads the current user's country code from the injected user manager.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SettingsView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.ContactUsHelper;
import com.fenmetor.livia.utils.Logger;

public class ContactUsPresenter extends BaseDataPresenter {

    private SettingsView view;

    public ContactUsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // A view that is not a SettingsView makes this cast throw ClassCastException, and
        // contactUs needs this field set first.
        this.view = (SettingsView) view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void contactUs() {
        Logger.infoObject(this, "contactUs()");
        ContactUsHelper.sendEmail(view.getFragment(), getSupportEmail());

    }

    public String getCountryCode() {
        return mUserManager.getUser().countryCode();
    }

    private String getSupportEmail() {
        return "support@company.example";
    }
}
