package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

/**
 * Extends PersonalInfoView; showPhoneNumber(String) here sits beside the inherited
 * showPracticeCertificateExpiryError(int).
 */
public interface ProfileSettingsView extends PersonalInfoView {
    /**
     * The phone code is chosen by its int position rather than by the code value.
     */
    void showPhoneCodeSelection(int position);

    void showRegionPicker();

    void showDatePicker();

    /**
     * The phone digit limit is an int count.
     */
    void setPhoneMaxDigits(int maxDigits);

    void showCountries(List<Country> countries);

    void showPhoneNumber(String phoneNumber);

    /**
     * Reads the number back as a String; ProfileView separately declares getPhoneText.
     */
    String getPhoneNumber();
}
