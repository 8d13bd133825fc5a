/*
 * Country selection contract: full and filtered country lists, selection by position, an index,
 * the search query, a country dialog and errors. It also reads a new phone number back from the
 * view.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface CountryPickerView extends FragmentHostView {
    void hideLoading();

    void showCountries(List<Country> countries);

    void selectCountry(int countryPosition);

    String getNewPhoneNumber();

    void showSearchQuery(String query);

    void showInvalidPhoneError();

    void showCountryIndex(int index);

    void showCountryDialog(String code, String flag);

    void showFilteredCountries(List<Country> countries);

    /**
     * The error arrives as an int id, named massageId, rather than as text.
     */
    void showCountryError(int massageId);
}
