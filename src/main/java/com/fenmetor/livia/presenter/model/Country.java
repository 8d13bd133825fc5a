/*
 * Describes a country with its codes, currency and phone settings as an immutable AutoValue value
 * built through the create factory, which also turns the flag path into a full address.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Country implements Serializable {

    private static final long serialVersionUID = 0L;

    public abstract long id();

    public abstract String countryCode();

    public abstract String currencySymbol();

    public abstract String defaultCurrency();

    public abstract String phoneCountryCode();

    public abstract String name();

    @Nullable
    public abstract Integer digitsPhoneNumber();

    public abstract String flag();

    /**
     * Passes the arguments through in order, except flag, which is stored as a fixed host prefix
     * followed by the given path; a null flag becomes that prefix plus the text null. Every
     * reference argument except digitsPhoneNumber must be non-null, or the generated constructor
     * throws NullPointerException.
     */
    public static Country create(long id,
                          String countryCode,
                          String currencySymbol,
                          String defaultCurrency_code,
                          String phoneCountryCode,
                          String name,
                          Integer digitsPhoneNumber,
                          String flag) {
        return new AutoValue_Country(id, countryCode,  currencySymbol, defaultCurrency_code, phoneCountryCode, name, digitsPhoneNumber, "https://admin.healthapp.example" + flag);
    }

}
