/*
 * Fragment-hosted view for choosing a country and entering a phone number: it shows countries, the
 * selected index, code, mask, max length and a URL, and returns the typed number.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.contract.FragmentHostView;

import java.util.List;

public interface CountryPhoneView extends FragmentHostView {

    void showCountries(List<Country> countries);

    void showCountryIndex(int index);

    void showCountryDetails(Country country, String codeText, String maskText, int maxLength, String url);

    String getPhoneNumber();

    void showPhoneLength(int length);

}
