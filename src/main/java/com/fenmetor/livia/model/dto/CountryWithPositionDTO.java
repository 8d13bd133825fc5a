/*
 * Pairs a presenter Country with an int position, such as its index in a list, so both travel as
 * one object.
 */
package com.fenmetor.livia.model.dto;

import com.fenmetor.livia.presenter.model.Country;

public class CountryWithPositionDTO{
    private Country country;
    private int position;

    /**
     * The position is stored unchecked, so a negative value is kept as is.
     */
    public CountryWithPositionDTO(Country country, int position) {
        this.country = country;
        this.position = position;
    }

    public Country getCountry() {
        return country;
    }

    public int getPosition() {
        return position;
    }
}
