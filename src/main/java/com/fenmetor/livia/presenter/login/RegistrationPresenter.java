/*
 * Presenter for a phone-registration step where country, number and code arrive ready-made through
 * setRegistrationData rather than being chosen on screen. On Next it validates through the base
 * class, then submits the registration and hands the resulting user status on. The country's phone
 * code, the stored country code and the number fill the request body.
 */
package com.fenmetor.livia.presenter.login;

import android.os.Bundle;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.mvp.view.phone.PhoneInputView;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.LocaleHelper;

import java.util.Locale;

public class RegistrationPresenter extends AbstractRegistrationPresenter {

    private PhoneInputView registrationView;

    public RegistrationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }


    /**
     * Requires setRegistrationData to have set country, as its phone code is read here.
     */
    @Override protected void fillRegistrationBody(RegistrationBody registrationBody) {
        super.fillRegistrationBody(registrationBody);
        registrationBody.setCountryCode(countryCode);
        registrationBody.setPhoneCode(country.phoneCountryCode());
        registrationBody.setPhoneNumber(phoneNumber);
    }

    @Override public void attachViewWithState(BaseView view, Bundle savedInstanceState) {
        // Assigned before super.attachViewWithState so getView() returns the view during the
        // base attach.
        registrationView = (PhoneInputView) view;
        super.attachViewWithState(view, savedInstanceState);
    }

    @Override public void onStart() {
        super.onStart();
        registrationView.showPhoneHint(LocaleHelper.PhoneHints.getHint(Locale.getDefault().getLanguage(), countryCode));
    }

    /**
     * The phoneCode argument is stored in countryCode. Must run before onNextClick so
     * fillRegistrationBody has a country.
     */
    public void setRegistrationData(Country country,String phone, String phoneCode){
        this.countryCode = phoneCode;
        this.phoneNumber = phone;
        this.country = country;
    }

    public void onNextClick() {
        if (!validateForm()) {
            return;
        } else {
            requestRegistration();
        }
    }

    @Override public PersonalInfoView getView() {
        return registrationView;
    }

    /**
     * A loaded user goes to onUserLoaded on the UI thread; errors go to the presenter itself.
     */
    private void requestRegistration() {
        registrationView.showLoadingIndicator();
        addSubscription(submitRegistration()
                .observeOn(mUIThread)
                .subscribe(this::onUserLoaded, this));
    }

    private void onUserLoaded(BaseUser user) {
        onUserStatusChanged(user.userStatus(), 1);
    }
}
