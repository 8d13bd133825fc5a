/*
 * Declares what a phone registration screen must show and report: the country list and chosen
 * index, the phone length and hint, the entered number and country code, and several separate
 * error signals.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.contract.PersonalInfoView;

import java.util.List;

/**
 * Repeats several CountryPhoneView methods without extending it, so the two contracts change
 * independently.
 */
public interface PhoneRegistrationView extends PersonalInfoView {

    void showPhoneLength(int length);

    void showCountryIndex(int index);

    void showPhoneHint(String phoneHint);

    void showRegistrationFailed();

    String getPhoneNumber();

    void showCountries(List<Country> countries);

    String getCountryCode();

    void showPhoneValidation(String error);

    void hideKeyboard();

    /**
     * Takes no argument, unlike showPhoneValidation, so the implementation supplies its own
     * message text.
     */
    void showPhonesDifferError();
}
