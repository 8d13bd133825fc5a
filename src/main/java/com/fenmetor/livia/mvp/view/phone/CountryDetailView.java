/*
 * Fragment-hosted view showing one country's details, a maximum phone length and a code index, and
 * returning the country name; mask is boxed and can be null.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.contract.FragmentHostView;

public interface CountryDetailView extends FragmentHostView {

    void showCountryInfo(Country country, String title, String code, Integer mask);

    void showPhoneMax(int length);

    void showCodeIndex(int index);

    String getCountryName();

}
