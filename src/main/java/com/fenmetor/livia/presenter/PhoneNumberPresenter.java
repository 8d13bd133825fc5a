/*
 * Drives a country picker and phone-number form. When attached, it loads the country list twice.
 * One pass preselects the user's current country by phone code and fills in the stored phone
 * number. The other restores a country saved in instance state by country code. The chosen country
 * is kept in selectedCountry, which sets the allowed digit count for validation and supplies the
 * phone code for the submit request. After submission the view shows a dialog with the number and
 * code.
 */
package com.fenmetor.livia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.CountryPickerView;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.DeviceUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;

import rx.Observable;

public class PhoneNumberPresenter extends BaseDataPresenter {

    private CountryPickerView view;
    /**
     * Written on the IO thread by findCountryIndex and on the UI thread by selectCountry, and read
     * on both. It is therefore volatile with synchronized accessors.
     */
    private volatile Country selectedCountry;

    public PhoneNumberPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatableError(final String message) {
        view.showSnackbarMessage(message);
    }

    /**
     * The view must be assigned before either load starts. A country saved under KEY_NEW_COUNTRY
     * takes priority over the user's current one, because restoreCountry only selects when nothing
     * is chosen yet.
     */
    public void attachViewWithState(BaseView presenter, Bundle savedInstanceState){
        super.setView(presenter);
        view = (CountryPickerView) presenter;
        loadUserCountry();

        Country selectedCountry = null;
        if(savedInstanceState!=null) {
            selectedCountry = (Country) savedInstanceState.getSerializable("KEY_NEW_COUNTRY");
        }

        loadCountries(selectedCountry);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no country has been chosen, so a later restore falls back to the
        // user's current country.
        if(getSelectedCountry()!=null){
            outState.putSerializable("KEY_NEW_COUNTRY", getSelectedCountry());
        }
    }

    private void loadCountries(Country selectedCountry){
        // The first country list is shown on the UI thread. The list is then loaded again on IO
        // and searched by country code for the restored country. Negative indices are filtered
        // out, so when there is no restored country or no match, nothing happens. Errors are only
        // logged.
        addSubscription(mSettingsManager
                .loadCountries().first()
                .observeOn(mUIThread)
                .doOnNext(list -> showCountries(list))
                .observeOn(mIOThread)
                .flatMap(list -> loadCountriesSettings(list))
                .flatMap(list -> findCountryIndex(selectedCountry, list))
                .filter(integer -> integer>=0)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(integer -> onCountryIndexSelected(integer), e -> onCountryError(e)));
    }

    private void loadUserCountry(){
        // The first list is shown as the filtered list, loaded again and searched by the user's
        // phone code. A match updates the index display, and the country is selected if nothing is
        // chosen yet. The user's phone number is then read on IO and shown on the UI thread.
        // Errors are only logged.
        addSubscription(mSettingsManager
                .loadCountries().first()
                .observeOn(mUIThread)
                .doOnNext(list -> showCountryList(list))
                .observeOn(mIOThread)
                .flatMap(list -> loadCountryList(list))
                .flatMap(list -> findCurrentCountryIndex(list))
                .filter(integer -> integer>=0)
                .observeOn(mUIThread)
                .doOnNext(integer -> showSelectedCountry(integer))
                .doOnNext(integer -> restoreCountry(integer))
                .observeOn(mIOThread)
                .map(integer -> getCurrentUser(integer))
                .map(user -> user.phoneNumber())
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(phone -> showPhone(phone), e -> onPhoneError(e)));
    }

    private void showCountries(List<Country> list){
        view.showCountries(list);
    }

    private Observable<List<Country>> loadCountriesSettings(List<Country> list) {
        // The incoming list is ignored. It returns the first emission of a fresh loadCountries
        // call.
        return mSettingsManager.loadCountries().first();
    }

    /**
     * @param newCountry country to select, matched by country code
     */
    private Observable<Integer> findCountryIndex(final Country newCountry, List<Country> list){
        // Returns -1 when newCountry is null or no code matches. For example, a saved country with
        // code "de" matches an item with code "DE" at index 3, which sets the selection and
        // returns 3.
        int index = -1;
        for(int i = 0; i< list.size(); i++){
            Country item = list.get(i);
            if(newCountry != null && item.countryCode().equalsIgnoreCase(newCountry.countryCode())){
                index = i;
                setSelectedCountry(item);
                break;
            }
        }
        return Observable.just(index);
    }

    private synchronized Country getSelectedCountry(){
        return selectedCountry;
    }

    private synchronized void setSelectedCountry(Country country){
        this.selectedCountry = country;
    }

    private void onCountryIndexSelected(Integer index){
        view.selectCountry(index);
        // Called only after findCountryIndex has set the selection, so getSelectedCountry is
        // non-null here.
        view.showCountryError(getSelectedCountry().digitsPhoneNumber());
    }

    private void onCountryError(Throwable e){
        Logger.infoObject(this, e.getMessage());
    }

    private Observable<Integer> findCurrentCountryIndex(final List<Country> list){
        // The list is zipped with the stored user's phone code, and the first country whose phone
        // country code matches, ignoring case, wins. It yields -1 when none matches.
        return Observable.just(list).zipWith(Observable.just(mUserManager.getUser()).map(user -> user.phoneCode()),
                (countries, newCountryCode) -> {
                    int index = -1;
                    for(int i = 0; i< countries.size(); i++){
                        Country item = countries.get(i);
                        if(item.phoneCountryCode().equalsIgnoreCase(newCountryCode)){
                            index = i;
                            break;
                        }
                    }
                    return index;
                });
    }

    private void showSelectedCountry(Integer index){
        view.showCountryIndex(index);
    }

    private void restoreCountry(Integer index){
        // The picker is changed only when nothing is selected yet. A country restored from state,
        // or picked by the user before this result arrives, is kept.
        if(getSelectedCountry()==null){
            view.selectCountry(index);
        }
    }

    private BaseUser getCurrentUser(Integer integer){
        return mUserManager.getUser();
    }

    private void showPhone(String phoneNumber){
        view.showSearchQuery(phoneNumber);
    }

    private void onPhoneError(Throwable e){
        Logger.infoObject(this, e.getMessage());
    }

    private void showCountryList(List<Country> list){
        view.showFilteredCountries(list);
    }

    private Observable<List<Country>> loadCountryList(List<Country> list) {
        return mSettingsManager.loadCountries().first();
    }

    /**
     * @param event new selected country
     */
    public void selectCountry(Country event){
        setSelectedCountry(event);
        // The selected country's phone-digit count is passed to showCountryError.
        view.showCountryError(getSelectedCountry().digitsPhoneNumber());
    }

    private boolean validatePhone(){
        view.hideLoading();
        String phone = view.getNewPhoneNumber();
        // The number fails when no country is chosen, when it is empty, or when it is longer than
        // the country's digit count. For example, with a limit of 9, "1234567890" fails and
        // "12345" passes. Shorter numbers are accepted.
        if(getSelectedCountry() == null || TextUtils.isEmpty(phone) || phone.length()>getSelectedCountry().digitsPhoneNumber()){
            view.showInvalidPhoneError();
            return false;
        }
        return true;
    }

    public void onSubmitClicked(){
        if(validatePhone()){
            submitPhone();
        }
    }

    private void submitPhone(){
        // The request runs on IO and onNewPhoneSent handles the result on the UI thread. Errors go
        // to this presenter.
        view.showLoadingIndicator();
        // The request carries the selected country's phone code and the digits read from
        // getNewPhoneNumber.
        addSubscription(Observable.just(new NewPhoneBody(DeviceUtils.getDeviceId(mContext),
                getSelectedCountry().phoneCountryCode(),
                view.getNewPhoneNumber())).observeOn(mIOThread).flatMap(body -> requestNewPhone(body))
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(newPhoneDTO -> onNewPhoneSent(newPhoneDTO), this));
    }

    private Observable<NewPhoneDTO> requestNewPhone(NewPhoneBody body){
        return mDataRepository.makeNewPhoneRequest(body);
    }

    private void onNewPhoneSent(NewPhoneDTO newPhoneDTO){
        view.hideLoadingIndicator();
        // The number is read from the view again, so it reflects what the field holds when the
        // response arrives.
        view.showCountryDialog(view.getNewPhoneNumber(), getSelectedCountry().phoneCountryCode());
        StringUtils.isBlank(newPhoneDTO.getConfirmationCode());
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
