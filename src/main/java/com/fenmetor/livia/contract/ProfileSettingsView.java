package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

/**
 * Extends PersonalInfoView; showCity(String) here sits beside the inherited showCity(int).
 */
public interface ProfileSettingsView extends PersonalInfoView {
    void showGender(int genderResId);

    void showRegionPicker();

    void showDatePicker();

    void showAge(int ageResId);

    void showCountries(List<Country> countries);

    void showCity(String id);

    String getPhoneNumber();
}
