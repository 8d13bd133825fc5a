/*
 * Names the countries table and its columns, maps a cursor row to a Country, and builds
 * ContentValues for inserting a country. A ValuesBuilder collects column values in its own
 * ContentValues. fromDto copies each field of a CountryDTO through the single-column setters, and
 * build returns that same object. Blank currency fields are stored as empty text, which the
 * schema's NOT NULL currency columns accept.
 */
package com.fenmetor.livia.model.database.tables;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenmetor.livia.model.database.CursorReader;
import com.fenmetor.livia.model.dto.CountryDTO;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.StringUtils;

import rx.functions.Func1;

public abstract class CountryTable {
    public static final String TABLE_NAME = "countries_list";
    public static final String _ID = "_id";
    public static final String NAME = "name";
    public static final String CODE_COUNTRY = "country_code";
    public static final String CODE_PHONE = "phone_country_code";
    public static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    public static final String DEFAULT_CURRENCY = "DEFAULT_CURRENCY";
    public static final String DIGIT_PHONE_NUMBER = "digits_phone_number";
    public static final String FLAG = "flag";

    /**
     * Selects every column of every row, so countryMapper finds each column it reads by name.
     */
    public static String countriesQuery = "SELECT * FROM " + TABLE_NAME;

    /**
     * Maps the cursor's current row. The currency symbol is passed before the default currency,
     * and this order must match Country.create's parameters.
     */
    public static Func1<Cursor, Country> countryMapper = cursor -> Country.create(CursorReader.readLong(cursor, _ID),
            CursorReader.readString(cursor, CODE_COUNTRY),
            CursorReader.readString(cursor, CURRENCY_SYMBOL),
            CursorReader.readString(cursor, DEFAULT_CURRENCY),
            CursorReader.readString(cursor, CODE_PHONE),
            CursorReader.readString(cursor, NAME),
            CursorReader.readInt(cursor, DIGIT_PHONE_NUMBER),
            CursorReader.readString(cursor, FLAG));


    /**
     * Each setter overwrites any earlier value for its column, so calling a setter after fromDto
     * replaces that one field.
     */
    public static final class ValuesBuilder {
        private final ContentValues values = new ContentValues();

        /**
         * Returns the builder's own ContentValues rather than a copy, so later setter calls change
         * the object already returned.
         */
        public ContentValues build() {
            return values;
        }

        public ValuesBuilder fromDto(CountryDTO country) {
            id(country.getId());
            name(country.getName());
            countryCode(country.getCountryCode());
            phoneCountryCode(country.getPhoneCountryCode());
            digitsPhoneNumber(country.getDigitsPhoneNumber());
            defaultCurrency(country.getDefaultCurrency());
            currencySymbol(country.getCurrencySymbol());
            flag(country.getFlag());
            return this;
        }


        public ValuesBuilder id(long id) {
            // The id is stored as a long in the INTEGER primary key column.
            values.put(_ID, id);
            return this;
        }

        public ValuesBuilder name(String name) {
            values.put(NAME, name);
            return this;
        }

        public ValuesBuilder countryCode(String countryCode) {
            values.put(CODE_COUNTRY, countryCode);
            return this;
        }

        public ValuesBuilder phoneCountryCode(String code) {
            values.put(CODE_PHONE, code);
            return this;
        }

        /**
         * The digit count arrives as a String and goes into a column declared INTEGER; SQLite's
         * type affinity stores numeric text such as "9" as the integer 9.
         */
        public ValuesBuilder digitsPhoneNumber(String digits) {
            values.put(DIGIT_PHONE_NUMBER, digits);
            return this;
        }

        public ValuesBuilder defaultCurrency(String defaultCurrency) {
            // Any value StringUtils.isBlank reports as blank is replaced by an empty string before
            // it is stored.
            if (StringUtils.isBlank(defaultCurrency)) {
                defaultCurrency = "";
            }

            values.put(DEFAULT_CURRENCY, defaultCurrency);
            return this;
        }

        public ValuesBuilder currencySymbol(String currencySymbol) {
            // Uses the same blank-to-empty rule as defaultCurrency.
            if (StringUtils.isBlank(currencySymbol)) {
                currencySymbol = "";
            }

            values.put(CURRENCY_SYMBOL, currencySymbol);
            return this;
        }

        public ValuesBuilder flag(String flag) {
            values.put(FLAG, flag);
            return this;
        }


    }

}
