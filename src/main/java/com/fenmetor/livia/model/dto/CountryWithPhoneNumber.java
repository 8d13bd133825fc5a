/*
 * Pairs a presenter Country with a phone number string, so both can be passed along as one value.
 */
package com.fenmetor.livia.model.dto;

import com.fenmetor.livia.presenter.model.Country;

public class CountryWithPhoneNumber {
  private Country country;
  private String phoneNumber;

  /**
   * Stores both references as given, with no null check and no formatting of the number.
   */
  public CountryWithPhoneNumber(Country country, String phoneNumber) {
    this.country = country;
    this.phoneNumber = phoneNumber;
  }

  public Country getCountry() {
    return country;
  }
  public String getPhoneNumber() {
    return phoneNumber;
  }
}
