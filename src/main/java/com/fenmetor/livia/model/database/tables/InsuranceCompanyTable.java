/*
 * Names the insurance company table and its columns. Each instance collects one company row into
 * its own ContentValues through fromDto or the chained setters. build returns that same object
 * rather than a copy. The row stores the country id, which the schema declares as a reference to
 * the countries table, and the country name as text.
 */
package com.fenmetor.livia.model.database.tables;

import android.content.ContentValues;

import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;

public final class InsuranceCompanyTable {
    public static final String TABLE_NAME = "insurance_company";
    public static final String _ID = "_id";
    public static final String NAME = "name";
    public static final String COUNTRY_ID = "country_id";
    public static final String COUNTRY = "country_name";


    private final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public InsuranceCompanyTable fromDto(InsuranceCompanyDTO company) {
        id(company.getId());
        name(company.getName());
        countryId(company.getCountryId());
        countryName(company.getCountryName());
        return this;
    }


    public InsuranceCompanyTable id(long id) {
        values.put(_ID, id);
        return this;
    }

    public InsuranceCompanyTable name(String name) {
        values.put(NAME, name);
        return this;
    }

    public InsuranceCompanyTable countryId(long countryId) {
        values.put(COUNTRY_ID, countryId);
        return this;
    }

    public InsuranceCompanyTable countryName(String countryName) {
        values.put(COUNTRY, countryName);
        return this;
    }

}
