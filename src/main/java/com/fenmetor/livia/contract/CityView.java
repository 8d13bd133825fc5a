/*
 * Shows a city's name, its id and a city list, and, through HeaderView, returns the header text
 * when asked.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Country;

import java.util.List;

public interface CityView extends HeaderView {

    void showCityName(String cityName);
    void showCityId(Long cityId);
    void showCities(List<City> cities);
    /**
     * The country is passed both as an object and as separate title, id and code strings.
     */
    void showCountryCities(Country country, String countryTitle, String countryId, String
            countryCode);

}
