/*
 * Drives the phone-number entry screen for sign-in: it loads the country list into the view,
 * guesses the user's country from device location, validates the typed number against the chosen
 * country and requests an SMS auth code. Location fixes flow from mLocationHelper through reverse
 * geocoding into currentCountryCode, which selectCurrentCountryCode matches in the country list to
 * set phoneCountry and move the view's country picker. phoneCountry is shared by validation, the
 * auth-code request body and the picker lookups, and the view can replace it through
 * saveSelectedPhoneCode. initCountries needs getView() to already return the view, because the
 * loaded list is passed to it.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneView;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.DeviceUtils;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseLoginPresenter extends BaseDataPresenter {

    /**
     * Filled by the component injection in the constructor; it is package-private so the generated
     * members injector can write it.
     */
    @Inject
    LocationHelper mLocationHelper;

    /**
     * Lower-case country code from geocoding, or "en" when geocoding fails; when an auth code
     * arrives it is replaced by the saved country's code if one was selected.
     */
    protected String currentCountryCode;

    /**
     * Set only by saveSelectedCountry and read only when the auth-code response arrives.
     */
    private Country selectedCountry;
    /**
     * Country whose digit count and phone code apply to the typed number; it stays null until a
     * location match or a view selection sets it, and validation rejects every number while it is
     * null.
     */
    protected Country phoneCountry;

    /**
     * Injects at construction, so mLocationHelper is ready before onStart subscribes to it.
     */
    public BaseLoginPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    protected void initCountries(){
        loadCountryList();
    }
    /**
     * Routes to validateAndProceed, so a call here validates the number and may send the SMS
     * request.
     */
    @Override public void showLoading() {
        validateAndProceed();
    }

    /**
     * Returns a string resource id for the first failing check, or 0 when the number passes.
     * Example with 10 digits allowed: "" gives the empty-field error; "12ab" fails parsing, so
     * number stays 0 and gives the field error; "0000000000" parses to 0 and also fails;
     * "5551234567" passes.
     */
    private int validatePhoneNumber() {
        long number = 0;
        String phone = getView().getPhoneNumber();
        try {
            number = Long.valueOf(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(phone) ?
                R.string.error_phone_field_empty :
                phoneCountry == null || phone.length() > phoneCountry.digitsPhoneNumber() || number <= 0 ?
                        R.string.error_phone_field : 0;
    }



    public void onLocationActivityResult(int requestCode, int resultCode, Intent data) {
        mLocationHelper.onActivityResult(mContext, requestCode, resultCode, data);
    }


    @Override public void onStart() {
        super.onStart();
        subscribeLocation();
    }

    /**
     * Calls the helper's onDestroy on every stop, paired with the helper's onStart call made in
     * subscribeLocation on every start.
     */
    @Override public void onStop() {
        super.onStop();
        mLocationHelper.onDestroy();
    }

    /**
     * Gets user's location
     */
    private void subscribeLocation() {
        // Null locations are dropped. The subscription is added before onStart so a location
        // published once tracking starts reaches searchLocation. Geocoding blocks, so locations are
        // handled on the IO thread; selectCurrentCountryCode returns to mUIThread for the view.
        addSubscription(mLocationHelper.getLocationPublishSubject()
                        .filter(location -> location != null)
                        .observeOn(mIOThread)
                        .subscribe(this::searchLocation, Throwable::printStackTrace));
        mLocationHelper.onStart(getView().getFragment());
    }

    public void onLocationPermissionResult(int requestCode, int[] grantResults) {
        mLocationHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Updates location and searches phone code according to it.
     *
     * @param location found current location
     */
    private void searchLocation(Location location) {
        Logger.infoObject(this, "searchLocation location = " + location);
        //replace coordinates with address and search country by address
        onLocationResolved(location);
    }

    private void onLocationResolved(Location location) {
        // Runs on the IO thread, so the blocking geocoder call stays off the UI thread; the result
        // is then matched on the UI thread by the country search.
        currentCountryCode = getCountryCodeForLocation(location);
        Logger.infoObject(this, "selectCurrentCountryCode currentCode = " + currentCountryCode);
        selectCurrentCountryCode();
    }
    /**
     * Searches the country list for the current country code.
     */
    private void selectCurrentCountryCode() {
        Logger.infoObject(this, "selectCurrentCountryCode currentCode = " + currentCountryCode);
        // Takes only the first emitted list, so later list updates do not move the picker.
        // findPhoneCountryIndex sets phoneCountry as a side effect, and a -1 result is filtered
        // out, so nothing is shown when no country matches.
        addSubscription(mSettingsManager.loadCountries()
                .first()
                .observeOn(mUIThread)
                .map(this::findPhoneCountryIndex)
                .filter(index -> index >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showPhoneCountryIndex, this::logSearchError));
    }

    /**
     * Reverse-geocodes to at most one address and returns its country code lower-cased, e.g. "DE"
     * becomes "de". A null or empty result, a missing code or any exception from the geocoder
     * gives "en". getFromLocation blocks, so this must not run on the UI thread.
     */
    private String getCountryCodeForLocation(Location location) {
        Logger.infoObject(this, "getCurrentAddress location = " + location.toString());
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryCode() != null) {
                return addresses.get(0).getCountryCode().toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "en";
    }

    /**
     * Search current country in the country list.
     */

    private void loadCountryList() {
        // Unlike the location search, every emitted list is passed to the view; the picker moves
        // only when phoneCountry is already set and an entry with its id is found in that list.
        addSubscription(mSettingsManager.loadCountries()
                .observeOn(mUIThread)
                .doOnNext(this::passCountriesToView)
                .filter(this::hasCountrySelected)
                .map(this::findCurrentCountryIndex)
                .filter(index -> index >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showCountryIndex, this::logLoadingError));
    }



    /**
     * Returns the position of the entry whose id() equals phoneCountry's, or -1; it is only
     * reached after hasCountrySelected has confirmed phoneCountry is non-null.
     */
    private Integer findCurrentCountryIndex(List<Country> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id() == phoneCountry.id()) {
                return i;
            }
        }
        return -1;
    }

    private void showCountryIndex(Integer index) {
        getView().showCountryIndex(index);
    }

    /**
     * Case-insensitive match on countryCode, e.g. geocoded "de" matches "DE". The first match
     * becomes phoneCountry without showPhoneLength being called, unlike saveSelectedPhoneCode.
     * Returns -1 when no country has the code, which can include the "en" fallback.
     */
    private Integer findPhoneCountryIndex(List<Country> list) {
        for (int i = 0; i < list.size(); i++) {
            Country country = list.get(i);
            if (country.countryCode().equalsIgnoreCase(currentCountryCode)) {
                phoneCountry = country;
                return i;
            }
        }
        return -1;
    }

    private void passCountriesToView(List<Country> countries) {
        getView().showCountries(countries);
    }

    /**
     * Depends only on phoneCountry, not on the list it is given.
     */
    private Boolean hasCountrySelected(List<Country> countries) {
        return phoneCountry != null;
    }

    private void logLoadingError(Throwable throwable) {
        Logger.infoObject(this, throwable.getMessage());
    }

    private void showPhoneCountryIndex(Integer index) {
        getView().showCountryIndex(index);
    }

    private void logSearchError(Throwable throwable) {
        Logger.infoObject(this, throwable.getMessage());
    }

    /**
     * Entry point for the Next action: a 0 result from validation means valid and leads to the SMS
     * request; any other value is a string resource shown in a snackbar.
     */
    public void validateAndProceed() {
        int errorResId = validatePhoneNumber();
        if (errorResId == 0) {
            AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen_clickNext");
            requestAuthCode();
        } else {
            getView().showSnackbarMessage(mContext.getString(errorResId));
        }
    }
    @Override public abstract CountryPhoneView getView();

    /**
     * Only stores the choice; it takes effect when the auth-code response arrives, where it
     * overrides currentCountryCode.
     */
    public void saveSelectedCountry(Country country) {
        Logger.infoObject(this, "saveSelectedCountry country = " + country.name());
        if (selectedCountry != country) {
            selectedCountry = country;
        }
    }
    /**
     * Compares by instance, so picking the same object again does not resend the length to the
     * view, while a different object with equal content does.
     */
    public void saveSelectedPhoneCode(Country country) {
        Logger.infoObject(this, "saveSelectedPhoneCode country = " + country.name());
        if (phoneCountry != country) {
            phoneCountry = country;
            getView().showPhoneLength(phoneCountry.digitsPhoneNumber());
        }
    }

    /**
     * Reached after validation, which guarantees phoneCountry is non-null for the request body.
     * The entered phone is saved before sending; when the user manager refuses another SMS for
     * this number, only a wait message is shown and nothing is sent.
     */
    protected void requestAuthCode() {
        if (mUserManager.shouldSendSms(getView().getPhoneNumber())) {
            mUserManager.saveEnteredPhone(getView().getPhoneNumber());
            AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen_request_sms_code ");
            getView().showLoadingIndicator();
            sendAuthCodeRequest(new GetAuthCodeBody(
                    DeviceUtils.getDeviceId(mContext),
                    phoneCountry.phoneCountryCode(),
                    getView().getPhoneNumber()));
        } else {
            AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen__wait_2_mins ");
            getView().showSnackbarMessage(mContext.getString(R.string.you_must_wait));
        }
    }
    /**
     * Success goes to onAuthCodeReceived on the UI thread; failures go to the presenter itself as
     * the error handler.
     */
    protected void sendAuthCodeRequest(GetAuthCodeBody body) {
        getView().showLoadingIndicator();
        getView().hideSoftKeyboard();
        addSubscription(mDataRepository.getAuthCode(body)
                .observeOn(mUIThread)
                .subscribe(this::onAuthCodeReceived, this));
    }
    /**
     * Hides the indicators, then hands phoneCountry, the typed number, the country code and the
     * received auth code to the view.
     */
    private void onAuthCodeReceived(UserStatusDTO userStatusDTO) {
        getView().hideLoadingIndicator();
        getView().hideSoftKeyboard();
        StringUtils.isBlank(userStatusDTO.getAuthCode());
        if (selectedCountry != null) {
            currentCountryCode = selectedCountry.countryCode();
        }
        AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen_response_sms_code");
        getView().showCountryDetails(phoneCountry,
                getView().getPhoneNumber(),
                currentCountryCode,
                1,
                userStatusDTO.getAuthCode());
    }
}
