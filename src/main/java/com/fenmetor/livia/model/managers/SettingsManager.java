/*
 * Replaces the stored country, insurance company and currency lists in the SQLBrite database, and
 * reads the country list back as a live query. Each save is an Rx chain of small steps: open a
 * transaction, delete every row of the table, insert each DTO with CONFLICT_REPLACE, then mark the
 * transaction successful and end it. The steps share the transaction field, so open, clear, insert
 * and end must run in that order within one subscription. On error, endFailedTransaction ends
 * whatever transaction is open without marking it successful, so that transaction's changes roll
 * back.
 */
package com.fenmetor.livia.model.managers;

import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.database.tables.CountryTable;
import com.fenmetor.livia.model.database.tables.CurrencyTable;
import com.fenmetor.livia.model.database.tables.InsuranceCompanyTable;
import com.fenmetor.livia.model.dto.CountryDTO;
import com.fenmetor.livia.model.dto.CurrencyDTO;
import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Logger;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SettingsManager {

    @Inject
    BriteDatabase mDatabase;

    public SettingsManager() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Holds the transaction opened by the latest open step; each end step resets it to null, so
     * null means no transaction is open.
     */
    private BriteDatabase.Transaction transaction;

    /**
     * @return observable 'true' if saved successfully
     */
    public Observable<Boolean> saveCountries(List<CountryDTO> countryValues) {
        // Nothing runs until subscription, and each subscription repeats every step. Each clear
        // helper runs inside the transaction that refills its table. Always ends with true; failures reach
        // the subscriber as errors, never as false.
        return Observable.just(countryValues)
                .doOnNext(this::openCountryTransaction)
                .doOnNext(this::clearCountries)
                .doOnNext(this::logCountryCount)
                .doOnNext(this::logTransactionStart)
                .flatMap(Observable::from)
                .doOnNext(this::insertCountry)
                .toList()
                .doOnNext(this::endCountriesTransaction)
                .doOnNext(this::logCountryValues)
                .doOnNext(this::openInsuranceTransaction)
                .doOnNext(this::clearInsuranceCompanies)
                .doOnNext(this::logInsuranceTransaction)
                .flatMap(Observable::from)
                .flatMap(this::saveInsuranceCompanies)
                .toList()
                .doOnNext(this::endInsuranceTransaction)
                .doOnError(this::endFailedTransaction)
                .map(objects -> true);
    }

    /**
     * Runs after toList has gathered every inserted country, so it commits only once all country
     * inserts have finished.
     */
    private void endCountriesTransaction(List<CountryDTO> countryDTOList) {
        try {
            // end() below still runs when markSuccessful() throws, because that exception is only printed.
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.end();
        // Cleared so that endFailedTransaction does not end this transaction a second time if a
        // later step fails.
        transaction = null;
        Logger.infoObject(SettingsManager.this, "saveCountries db.endTransaction()");
    }

    /**
     * Deletes every insurance company row; it runs inside the second transaction, so the deletion
     * rolls back together with the inserts if any insert fails.
     */
    private void clearInsuranceCompanies(List<CountryDTO> countryDTOList) {
        mDatabase.delete("insurance_company", null);
    }

    /**
     * Deletes all country rows, including those of countries missing from the new list; an empty
     * input list therefore leaves the table empty.
     */
    private void clearCountries(List<CountryDTO> countryDTOList) {
        mDatabase.delete("countries_list", null);
    }

    private void logCountryCount(List<CountryDTO> countryDTOList) {
        Logger.infoObject(this, "values = " + countryDTOList.size());
    }

    private void openCountryTransaction(List<CountryDTO> countryDTOList) {
        transaction = mDatabase.newTransaction();
    }

    /**
     * Ends the open transaction without markSuccessful, which discards its deletes and inserts; a
     * transaction committed before the failure stays committed. For example, if an insurance
     * insert fails, the new countries remain and the insurance table keeps its old rows.
     */
    private void endFailedTransaction(Throwable throwable) {
        if (transaction != null) {
            transaction.end();
            transaction = null;
        }
    }

    private void logTransactionStart(List<CountryDTO> countryDTOList) {
        Logger.infoObject(this, "saveCountries mDatabase.newTransaction()");
    }

    private void insertCountry(CountryDTO value) {
        CountryTable.ValuesBuilder builder = new CountryTable.ValuesBuilder();
        builder.fromDto(value);
        // A row that violates a uniqueness constraint replaces the row it clashes with instead of
        // raising an error.
        mDatabase.insert("countries_list", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void logCountryValues(List<CountryDTO> countryDTOList) {
        Logger.infoObject(this, "values = " + countryDTOList.size());
    }

    private void openInsuranceTransaction(List<CountryDTO> countryDTOList) {
        transaction = mDatabase.newTransaction();
    }

    private void logInsuranceTransaction(List<CountryDTO> countryDTOList) {
        Logger.infoObject(this, "saveCountries mDatabase.newTransaction()");
    }

    /**
     * Receives one list of companies per country; for example, two countries with three and zero
     * companies give [[a, b, c], []].
     */
    private void endInsuranceTransaction(List<List<InsuranceCompanyDTO>> insuranceCompanyLists) {
        try {
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.end();
        transaction = null;
        Logger.infoObject(this, "saveCountries db.endTransaction()");
    }

    private Observable<List<InsuranceCompanyDTO>> saveInsuranceCompanies(CountryDTO value) {
        // Inserts each company of this country and emits them as one list; a country with no
        // companies emits an empty list, so the toList downstream still gets one entry per
        // country.
        return Observable.from(value.getInsuranceCompanies())
                .doOnNext(this::insertInsuranceCompany)
                .toList();
    }

    private void insertInsuranceCompany(InsuranceCompanyDTO insuranceCompanyDTO) {
        InsuranceCompanyTable builder = new InsuranceCompanyTable();
        builder.fromDto(insuranceCompanyDTO);
        mDatabase.insert("insurance_company", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Follows the same open, clear, insert, end order as saveCountries, but emits the list of
     * inserted currencies instead of true.
     */
    public Observable<List<CurrencyDTO>> saveCurrencies(List<CurrencyDTO> currencyValues) {
        return Observable.just(currencyValues)
                .doOnNext(this::openCurrencyTransaction)
                .doOnNext(this::clearCurrencies)
                .doOnNext(this::logCurrencyCount)
                .doOnNext(this::logCurrencyTransaction)
                .flatMap(Observable::from)
                .doOnNext(this::insertCurrency)
                .toList()
                .doOnNext(this::endCurrencyTransaction)
                .doOnError(this::endFailedTransaction);
    }

    private void clearCurrencies(List<CurrencyDTO> currencyDTOList) {
        mDatabase.delete("currency_list", null);
    }

    private void logCurrencyCount(List<CurrencyDTO> currencyDTOList) {
        Logger.infoObject(this, "values = " + currencyDTOList.size());
    }

    private void openCurrencyTransaction(List<CurrencyDTO> currencyDTOList) {
        transaction = mDatabase.newTransaction();
    }

    private void logCurrencyTransaction(List<CurrencyDTO> currencyDTOList) {
        Logger.infoObject(this, "saveCurrencies mDatabase.newTransaction()");
    }

    private void insertCurrency(CurrencyDTO value) {
        CurrencyTable builder = new CurrencyTable();
        builder.fromDto(value);
        mDatabase.insert("currency_list", builder.build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void endCurrencyTransaction(List<CurrencyDTO> currencyDTOList) {
        try {
            // As in endCountriesTransaction, end() runs even when markSuccessful() throws.
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.end();
        transaction = null;
        Logger.infoObject(SettingsManager.this, "saveCurrencies db.endTransaction()");
    }

    /**
     * createQuery re-runs the query and emits a fresh list whenever countries_list is changed
     * through this BriteDatabase, for example after saveCountries commits;
     * flatMap(Observable::just) passes each list through unchanged.
     */
    public Observable<List<Country>> loadCountries() {
        return mDatabase.createQuery("countries_list", CountryTable.countriesQuery)
                .mapToList(CountryTable.countryMapper)
                .flatMap(Observable::just);
    }
}
