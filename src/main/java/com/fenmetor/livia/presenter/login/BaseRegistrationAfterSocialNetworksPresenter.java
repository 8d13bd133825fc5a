/*
 * Drives the screen where a user who signed in through a social network completes registration
 * with a phone number. It fills the form from the social profile, loads the country list, and
 * picks the country either from the profile phone's leading code or, failing that, from device
 * location via reverse geocoding. The chosen Country and its code live in fields of
 * AbstractRegistrationPresenter; selectCountry updates both and refreshes the view's length and
 * hint. setSocialProfile has to run before the view is attached and started for the profile to
 * fill the form and drive the phone-code detection.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.mvp.view.phone.PhoneRegistrationView;
import com.fenmetor.livia.model.dto.CountryWithPositionDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.LocaleHelper;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.Logger;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseRegistrationAfterSocialNetworksPresenter extends AbstractRegistrationPresenter {

    @Inject
    LocationHelper mLocationHelper;

    /**
     * Same object as the attached view, typed for the phone-registration calls; getView() returns
     * it.
     */
    private PhoneRegistrationView socialView;

    protected SocialNetworksProfileDTO socialProfile;

    /**
     * Written on the IO thread after geocoding and read on the UI thread by findCountryIndex.
     */
    private volatile String locationCountryCode;

    /**
     * Inits presenter with social profile and country.
     */
    public void setSocialProfile(SocialNetworksProfileDTO socialProfile, Country country) {
        this.socialProfile = socialProfile;
        // Kept as given; selectDefaultCountry later swaps it for the list entry with the same
        // code.
        this.country = country;
    }

    @Override public PersonalInfoView getView() {
        return socialView;
    }

    @Override public void attachViewWithState(BaseView view, Bundle savedInstanceState) {
        // Assigned before super.attachViewWithState so getView() already returns the view
        // during the base attach.
        this.socialView = (PhoneRegistrationView) view;
        super.attachViewWithState(view, savedInstanceState);
        // fillSocialProfile runs only on a fresh attach, so a saved state is not overwritten with
        // profile data.
        restoreSocialProfile(savedInstanceState);
        //init presenter
        loadCountryList();
    }
    protected abstract void fillSocialProfile(SocialNetworksProfileDTO socialProfile);

    /**
     * The typed number and the second entry read through getCountryCode must both have exactly the
     * country's digit count and be equal. Example with 9 digits: "123456789" twice passes;
     * "12345678" fails the first check and only hides the keyboard; "123456789" against
     * "123456780" shows the differ error. phoneNumber is stored only after every check here
     * passes.
     */
    @Override
    protected boolean validateForm(){
        String phoneNumber = socialView.getPhoneNumber();
        String phoneCode = socialView.getCountryCode();
        if (country == null || TextUtils.isEmpty(phoneNumber) ||
                phoneNumber.length() != country.digitsPhoneNumber()) {
            socialView.hideKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(phoneCode)||
                phoneCode.length() != country.digitsPhoneNumber()) {
            socialView.showRegistrationFailed();
            return false;
        }
        if (!phoneNumber.equals(phoneCode)){
            socialView.showPhonesDifferError();
            return false;
        }
        this.phoneNumber = phoneNumber;

        return super.validateForm();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLocationHelper.onActivityResult(mContext, requestCode, resultCode, data);
    }
    @Override public void onStart() {
        super.onStart();
        if (socialProfile!=null && !TextUtils.isEmpty(socialProfile.getPhoneNumber())){
            // The '+' is removed so the digits can be compared directly with the phone codes in
            // the list.
            detectCountryFromPhone(socialProfile.getPhoneNumber().replace("+", ""));
        } else {
            requestCurrentLocation();
        }
        // Uses countryCode as it stands now; selectCountry shows a fresh hint once a country is
        // picked.
        socialView.showPhoneHint(LocaleHelper.PhoneHints.getHint(Locale.getDefault().getLanguage(), countryCode));
    }

    public void onLocationPermissionResult(int requestCode, int[] grantResults) {
        mLocationHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    private void restoreSocialProfile(Bundle savedInstanceState) {
        if (savedInstanceState == null && socialProfile != null) {
            fillSocialProfile(socialProfile);
        }
    }

    /**
     * Gets user's location
     */
    private void requestCurrentLocation() {
        // Null fixes are dropped and fixes are handled on the IO thread because geocoding blocks;
        // tracking starts only after the subscription exists.
        addSubscription(mLocationHelper.getLocationPublishSubject()
                .filter(location -> location != null)
                .observeOn(mIOThread)
                .subscribe(this::onLocationFound, Throwable::printStackTrace));
        mLocationHelper.onStart(socialView.getFragment());
    }

    private void onLocationFound(Location location) {
        Logger.infoObject(this, "searchLocation location = " + location);
        //replace coordinates with address and search country by address
        onLocationAddressResolved(location);
    }

    private void onLocationAddressResolved(Location location) {
        locationCountryCode = getCountryCodeForLocation(location);
        // The detected code falls back to "en" when geocoding yields nothing.
        loadCountryIndex();
    }

    /**
     * Same rules as the login presenter: first address only, lower-cased code, and "en" on an
     * empty result or any failure.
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
     * Detects the country by the leading phone code of the number
     *
     * @param phoneNumber phone number without '+'
     */
    private void detectCountryFromPhone(String phoneNumber) {
        // Scans the first country list in order and returns the first country whose phone code is
        // a prefix of the number, with its position. Example: for "4915112345", code "15" is
        // contained but fails the prefix check at its first character, while "49" passes. When
        // nothing matches the result is null, and both that case and an error lead back to
        // location lookup.
        addSubscription(mSettingsManager.loadCountries()
                .first()
                .map(countries -> {
                    for (int i = 0; i < countries.size(); i++) {
                        Country country = countries.get(i);
                        // Besides filtering, contains() guarantees phoneNumber is at least as long
                        // as the code, so charAt(j) below stays in range.
                        if (phoneNumber.toLowerCase().contains(country.phoneCountryCode().toLowerCase())) {
                            boolean found = true;
                            for (int j = 0; j < country.phoneCountryCode().length(); j++) {
                                if (phoneNumber.toLowerCase().charAt(j) != country.phoneCountryCode().toLowerCase().charAt(j)) {
                                    found = false;
                                    break;
                                }
                            }
                            if (found) {
                                return new CountryWithPositionDTO(country, i);
                            }
                        }
                    }
                    return null;
                })
                .observeOn(mUIThread)
                .subscribe(countryWithPositionDTO -> onCountryDetected(phoneNumber, countryWithPositionDTO),
                        throwable -> onCountryDetectFailed(throwable)));
    }

    private void onCountryDetectFailed(Throwable throwable) {
        requestCurrentLocation();
    }

    private void onCountryDetected(String phoneNumber, CountryWithPositionDTO countryWithPositionDTO) {
        if (countryWithPositionDTO == null) {
            requestCurrentLocation();
        } else {
            socialView.showCountryIndex(countryWithPositionDTO.getPosition());
            // The country's phone code is removed from phoneNumber and the rest is shown as the
            // number.
            socialView.showPhoneValidation(phoneNumber.toLowerCase().replaceFirst(countryWithPositionDTO.getCountry().phoneCountryCode().toLowerCase(), ""));
        }
    }

    private Integer findCountryIndex(List<Country> list) {
        for (int i = 0; i < list.size(); i++) {
            Country country = list.get(i);
            if (country.countryCode().equalsIgnoreCase(locationCountryCode)) {
                // The list's instance is selected, so countryCode follows it and later identity
                // checks in selectCountry compare against list items.
                selectCountry(country);
                return i;
            }
        }
        return -1;
    }

    private void showCountryIndex(Integer index) {
        socialView.showCountryIndex(index);
    }

    private void logLocationError(Throwable throwable) {
        Logger.infoObject(this, throwable.getMessage());
    }

    /**
     * Uses only the first list; findCountryIndex may select a country as a side effect, and -1 is
     * filtered out, so a location code no country has leaves the picker as it is.
     */
    private void loadCountryIndex() {
        addSubscription(mSettingsManager.loadCountries()
                .first()
                .observeOn(mUIThread)
                .map(this::findCountryIndex)
                .filter(index -> index >= 0)
                .observeOn(mUIThread)
                .subscribe(this::showCountryIndex, this::logLocationError));
    }

    /**
     * Hands the first list to the view before filtering, then drops null or empty lists, so
     * selectDefaultCountry can read index 0.
     */
    private void loadCountryList() {
        addSubscription(mSettingsManager.loadCountries()
                .first()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .doOnNext(this::passCountriesToView)
                .filter(countries -> countries != null && countries.size() > 0)
                .subscribe(this::selectDefaultCountry, this::logError));
    }

    /**
     * A preset country is replaced by the list entry with the same code, compared
     * case-insensitively; if none matches, nothing is selected and the preset stays. Without a
     * preset, the first entry is chosen.
     */
    private void selectDefaultCountry(List<Country> countries) {
        if (country != null) {
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).countryCode().equalsIgnoreCase(country.countryCode())) {
                    selectCountry(countries.get(i));
                    socialView.showCountryIndex(i);
                    break;
                }
            }
        } else {
            selectCountry(countries.get(0));
            socialView.showCountryIndex(0);
        }
    }

    private void logError(Throwable throwable) {
        Logger.infoObject(this, throwable.getMessage());
    }

    private void passCountriesToView(List<Country> countries) {
        socialView.showCountries(countries);
    }

    public void onNextClick() {
        if (!validateForm()) {
            return;
        } else {
            requestRegistration();
        }
    }

    /**
     * Compares by instance and ignores null; on a change it updates countryCode and refreshes the
     * allowed length and the hint for the current language.
     */
    public void selectCountry(Country country) {
        if (this.country != country && country != null) {
            this.country = country;
            this.countryCode = country.countryCode();
            socialView.showPhoneLength(country.digitsPhoneNumber());
            socialView.showPhoneHint(LocaleHelper.PhoneHints.getHint(Locale.getDefault().getLanguage(), countryCode));
        }
    }

    /**
     * Needs country non-null; validateForm guarantees this on the onNextClick path.
     */
    @Override protected void fillRegistrationBody(RegistrationBody registrationBody) {
        super.fillRegistrationBody(registrationBody);
        registrationBody.setCountryCode(countryCode);
        registrationBody.setPhoneCode(country.phoneCountryCode());
        registrationBody.setPhoneNumber(phoneNumber);
    }

    /**
     * A loaded user moves on through onUserLoaded on the UI thread; errors go to the presenter
     * itself.
     */
    private void requestRegistration() {
        socialView.showLoadingIndicator();
        addSubscription(submitRegistration()
                .observeOn(mUIThread)
                .subscribe(this::onUserLoaded, this));
    }

    private void onUserLoaded(BaseUser user) {
        onUserStatusChanged(user.userStatus(), 1);
    }

}
