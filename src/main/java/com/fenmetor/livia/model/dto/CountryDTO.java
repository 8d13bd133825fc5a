/*
 * Holds a country record parsed from JSON: its name, flag, codes, phone digit rule, currency and
 * insurance companies. The object exposes these only through getters and has no mapper to a
 * presenter model.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryDTO {
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("phone_country_code")
    private String phoneCountryCode;

    /**
     * Kept as a String, as the server sends it; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("digits_phone_number")
    private String digitsPhoneNumber;

    @Expose
    @SerializedName("default_currency")
    private String defaultCurrency;

    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;

    /**
     * Stays null when the JSON has no such array, because the field has no initializer.
     */
    @Expose
    @SerializedName("list_of_insurance_company")
    private List<InsuranceCompanyDTO> insuranceCompanies;


    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public String getDigitsPhoneNumber() {
        return digitsPhoneNumber;
    }

    public String getFlag() {
        return flag;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the list object held by this DTO, so changes the caller makes to it show up here
     * too.
     */
    public List<InsuranceCompanyDTO> getInsuranceCompanies() {
        return insuranceCompanies;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }
}
