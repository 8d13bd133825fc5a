/*
 * Drives the profile edit screen. On attach it shows the locally stored user, then fetches the
 * full user and fills the view with names, expiry dates, document photos and a country resolved
 * from the stored phone code. Country lists load asynchronously from the settings manager and
 * write the shared country and phoneNumber fields, which validation and request building read
 * later. On submit the form is checked document by document. It then builds a registration body,
 * fills empty document fields from the stored photos, sends the edit request and saves the
 * returned user before going back. Most methods dereference view, so they rely on
 * attachViewWithState having run first.
 */
package com.fenmetor.livia.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.contract.ProfileSettingsView;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ProfileEditPresenter extends AbstractRegistrationPresenter{


    /**
     * Assigned only in attachViewWithState; getView returns this same object typed as
     * PersonalInfoView.
     */
    private ProfileSettingsView view;


    public ProfileEditPresenter(){
        // Injection runs in the constructor, so injected members exist before any loading method
        // can use them.
        BaseApplication.getAppComponent().inject(this);
    }



    private void logError(Throwable th) {
        Logger.infoObject(this,th.getMessage());
    }


    private void loadCountries(){

        // Results are observed on the main thread because showCountries touches the view; a
        // failure is only logged.
        addSubscription(mSettingsManager.loadCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountries,
                        this::logError));

    }

    private void initSelectedCountry(String phoneCode, Country country){
        
        // The phoneCode argument is only logged; the stored country is what fillRegistrationBody
        // and validateForm depend on afterwards.
        Logger.infoObject(this, "initSelectedCountry phoneCode = " + phoneCode +  "; finish");
        this.country = country;
        loadCountryIndex(country.countryCode());
        view.setPhoneMaxDigits(country.digitsPhoneNumber());
        view.showPhoneNumber(phoneNumber);
    }

    private void loadCountryByPhoneCode(String phoneCode) {

        Logger.infoObject(this, "initSelectedCountry phoneCode = " + phoneCode);

        // first() takes only the first emitted list, which is then split into single countries and
        // filtered by phone code. If several share the code, initSelectedCountry runs for each and
        // the last one wins. If none match, nothing is called and country keeps its previous
        // value.
        addSubscription(mSettingsManager.loadCountries()
                .first()
                .flatMap(Observable::from)
                .filter(country -> TextUtils.equals(phoneCode, country.phoneCountryCode()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(country -> initSelectedCountry(phoneCode, country), this::logErrorDetail));

    }

    private void logErrorDetail(Throwable th) {
        Logger.errorObject(this,th.getMessage());
    }

    private void loadCountryIndex(String countryCode) {
        // Returns the first position whose country code matches ignoring case; for example codes
        // [AA, BB] and "bb" give 1. The -1 for no match is filtered out, so the selection is then
        // left unchanged.
        addSubscription (mSettingsManager.loadCountries().first()
                .observeOn(AndroidSchedulers.mainThread())
                .map(countries -> {
                    for (int i = 0; i < countries.size(); i++){
                        if (countries.get(i).countryCode().equalsIgnoreCase(countryCode)) {
                            return i;
                        }
                    }
                    return -1;
                })
                .filter(index -> index >= 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountryPosition, this::logCountryLoadError));
    }

    private void logCountryLoadError(Throwable th) {
        Logger.infoObject(this, th.getMessage());
    }

    private void showCountryPosition(Integer position){
        final ProfileSettingsView profileSettingsView = view;
        profileSettingsView.showPhoneCodeSelection(position);
    }

    private void showCountries(final List<Country> countries){
        final ProfileSettingsView profileSettingsView = view;
        profileSettingsView.showCountries(countries);
    }


    @Override
    protected void fillRegistrationBody(final RegistrationBody body){
        super.fillRegistrationBody(body);
        // Phone fields are added after the superclass fills the rest. country is dereferenced
        // without a check; onSubmit only reaches updateUser after validateForm has rejected a null
        // country.
        body.setCountryCode(mUserManager.getUser().countryCode());
        body.setPhoneCode(country.phoneCountryCode());
        body.setPhoneNumber(phoneNumber);
    }

    /**
     * Each setDefault method fills its field only when TextUtils.isEmpty reports null or empty
     * text. A value already in the body is therefore kept; otherwise the URL held in the matching
     * photo field is sent.
     */
    private void setDefaultAvatar(RegistrationBody body){
        if (TextUtils.isEmpty(body.getAvatar())){
            body.setAvatar(profilePhoto.getUrl());
        }
    }

    private void setDefaultIdNumber(RegistrationBody body){
        if (TextUtils.isEmpty(body.getIdNumber())){
            body.setIdNumber(idPhoto.getUrl());
        }
    }

    private void setDefaultPracticeCertificate(RegistrationBody body){
        if (TextUtils.isEmpty(body.getPracticeCertificate())){
            body.setPracticeCertificate(practiceCertificatePhoto.getUrl());
        }
    }

    private void setDefaultLicense(RegistrationBody body){
        if (TextUtils.isEmpty(body.getLicense())){
            body.setLicense(licensePhoto.getUrl());
        }
    }

    private void setDefaultPermit(RegistrationBody body){
        if (TextUtils.isEmpty(body.getPermit())){
            body.setPermit(permitPhoto.getUrl());
        }
    }

    private void setDefaultPinCertificate(RegistrationBody body){
        if (TextUtils.isEmpty(body.getPinCertificate())){
            body.setPinCertificate(pinCertificatePhoto.getUrl());
        }
    }

    private Observable<UserDTO> editUserRequest(RegistrationBody body){
        return mDataRepository.editUser(body);
    }

    private void applyCountryCode(UserDTO userDTO) {
        // The response's country code is overwritten with the one stored for the current user
        // before it is mapped and saved.
        userDTO.setCountryCode(mUserManager.getUser().countryCode());
    }

    private void saveUserAfterUpdate(BaseUser baseUser) {
        mUserManager.saveUser(baseUser);
    }

    private void finishAfterUpdate(BaseUser user) {

        // Runs after the updated user has been saved locally and before showUpdateSuccess receives
        // the result.
        saveAvatar();

    }


    /**
     * hideLoadingIndicator here pairs with the showLoadingIndicator call that updateUser makes before sending the
     * request.
     */
    private void showUpdateSuccess(BaseUser user) {

        ProfileSettingsView profileSettingsView = view;
        profileSettingsView.hideLoadingIndicator();
        profileSettingsView.goBack();
    }

    private void printPhotosUrls() {
        Logger.infoObject(this, "printPhotosUrl mIdPhoto = " + idPhoto);
        Logger.infoObject(this, "printPhotosUrl mPracticePhoto = " + practiceCertificatePhoto);
        Logger.infoObject(this, "printPhotosUrl mLicensePhoto = " + licensePhoto);
        Logger.infoObject(this, "printPhotosUrl mPermitPhoto = " + permitPhoto);
        Logger.infoObject(this, "printPhotosUrl mPinPhoto = " + pinCertificatePhoto);
    }

    private void updateUser() {
        Logger.infoObject(this, "updateUser");
        printPhotosUrls();

        ProfileSettingsView profileSettingsView = view;

        profileSettingsView.showLoadingIndicator();

        // The order matters. Empty document fields are defaulted and the body is logged, then the
        // edit request is sent. The response gets the stored country code, is mapped to BaseUser,
        // saved, and followed by saveAvatar. Only the final result moves to mUIThread. An error at
        // any step skips the remaining steps and goes to the presenter itself as the error
        // handler, so the success path's hideLoadingIndicator is not reached from here.
        addSubscription(buildRegistrationChain()
                .doOnNext(this::setDefaultAvatar)
                .doOnNext(this::setDefaultIdNumber)
                .doOnNext(this::setDefaultPracticeCertificate)
                .doOnNext(this::setDefaultLicense)
                .doOnNext(this::setDefaultPermit)
                .doOnNext(this::setDefaultPinCertificate)
                .doOnNext(new Action1<RegistrationBody>() {
                    @Override
                    public void call(RegistrationBody registrationBody) {
                        Logger.infoTag(ProfileEditPresenter.class.getSimpleName(), "registrationBody = " + registrationBody.toString());
                    }
                })
                .flatMap(this::editUserRequest)
                .doOnNext(this::applyCountryCode)
                .map(BaseUserDTO.MAP)
                .doOnNext(this::saveUserAfterUpdate)
                .doOnNext(this::finishAfterUpdate)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showUpdateSuccess, this)
        );
    }

    private boolean isBeforeToday(String date) {
        // Today is truncated to midnight. A string for today parses to that same midnight, so
        // before returns false; only yesterday or earlier returns true.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar selected = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date someDate = dateFormat.parse(date);
            selected.setTime(someDate);

            return selected.before(today);

        } catch (ParseException e) {
            // A string not matching yyyy-MM-dd falls through to false, so validateForm treats it
            // as not expired.
            e.printStackTrace();
        }

        return false;
    }


    private void initAdditionalUserData(UserDTO user) {
        // Replaces every shared photo field with wrappers around the loaded user's URLs; later
        // setDefault calls and validateForm read these fields.
        phoneNumber = user.getPhoneNumber();
        profilePhoto = new ProfilePhoto(user.getAvatarServerUrl());
        idPhoto = new ProfilePhoto(user.getIdNumberUrl());
        practiceCertificatePhoto = new ProfilePhoto(user.getPracticeCertificateUrl());
        licensePhoto = new ProfilePhoto(user.getLicenseOfPharmacyUrl());
        permitPhoto = new ProfilePhoto(user.getBusinessPermitUrl());
        pinCertificatePhoto = new ProfilePhoto(user.getPinCertificateUrl());

        cr12Photo = new ProfilePhoto(user.getCr12());
        taxCompliancePhoto = new ProfilePhoto(user.getTaxCompliance());

        // The prefix is pushed only for index greater than 0, so the first prefix and an unknown
        // one (index -1) leave the view's current selection.
        if (NamePrefix.getNamePrefixes().indexOf(user.getNamePrefix()) > 0) {
            view.showNamePrefix(NamePrefix.getNamePrefixes().indexOf(user.getNamePrefix()));
        }

        showUserName();

        view.showPhoneNumber(phoneNumber);
        latitude = user.getLatitude();
        longitude = user.getLongitude();

        view.showName(user.getName());
        view.showAddress(user.getAddress());
        view.showTaxComplianceExpiry(user.getTaxComplianceExpiry());
        view.showPracticeCertificateExpiry(user.getPracticeCertificateExpiry());
        view.showLicenseExpiry(user.getLicenseOfPharmacyExpiry());
        view.showBusinessPermitExpiry(user.getBusinessPermitExpiry());
        view.showAdminName(user.getAdminName());
        view.showEmail(user.getEmail());

        view.showUserPhoto("https://admin.app.example" + profilePhoto.getUrl());

        view.showIdPhoto("https://admin.app.example" + idPhoto.getUrl(), isNotEmpty(idPhoto.getUrl()));
        view.showPracticeCertificatePhoto("https://admin.app.example" + practiceCertificatePhoto.getUrl(), isNotEmpty(practiceCertificatePhoto.getUrl()));
        view.showLicensePhoto("https://admin.app.example" + licensePhoto.getUrl(), isNotEmpty(licensePhoto.getUrl()));
        view.showBusinessPermitPhoto("https://admin.app.example" + permitPhoto.getUrl(), isNotEmpty(permitPhoto.getUrl()));
        view.showPinCertificatePhoto("https://admin.app.example" + pinCertificatePhoto.getUrl(), isNotEmpty(pinCertificatePhoto.getUrl()));

        view.showCr12Photo(cr12Photo.getUrl(), isNotEmpty(cr12Photo.getUrl()));
        view.showTaxCompliancePhoto(taxCompliancePhoto.getUrl(), isNotEmpty(taxCompliancePhoto.getUrl()));

        // The country arrives later through an asynchronous lookup, after the checks below have
        // already run.
        loadCountryByPhoneCode(user.getPhoneCode());


        Logger.infoObject(this, "initAdditionalUserData");
        printPhotosUrls();

        // Upload state and form validity are recalculated only after all photo fields are
        // replaced, so both reflect the loaded user.
        getView().setPhotosUploaded(arePhotosUploaded());
        getView().setFormValid(isFormValid(user));

    }

    @Override
    protected void restoreTempData(){

        // Phone number and country index are re-shown before the superclass restores its own
        // state; the index lookup runs only when a country was already chosen.
        if (tempData.size() > 0) {
            view.showPhoneNumber(phoneNumber);

        }

        if  (country != null) {
            loadCountryIndex(country.countryCode());
        }

        super.restoreTempData();

        Logger.infoObject(this, "restoreBaseState");
        printPhotosUrls();

    }

    private void loadCurrentUser(){

        // Shows the stored user at once while loadUser fetches the full record. A missing prefix
        // falls back to NamePrefix.MR.
        BaseUser baseUser = mUserManager.getUser();
        countryCode = baseUser.countryCode();

        namePrefix = baseUser.namePrefix() != null ? baseUser.namePrefix() : NamePrefix.MR;

        if (NamePrefix.getNamePrefixes().indexOf(namePrefix) > 0) {
            view.showNamePrefix(NamePrefix.getNamePrefixes().indexOf(namePrefix));
        }
        view.showUserPhoto(baseUser.avatar());
        view.showName(baseUser.name());
        showPhoneNumber(baseUser.phoneNumber());

    }

    private void loadUser(){

        final ProfileSettingsView view = this.view;

        // The indicator shown here is hidden in onUserLoaded; on error the result goes to the
        // presenter's own error handler instead.
        view.showLoadingIndicator();

                addSubscription(mDataRepository.getUser()
                        .flatMap(this::mapUserDto)
                        .observeOn(mUIThread)
                        .subscribe(this::onUserLoaded, this));

    }
    private void showPhoneNumber(String phoneNumber){
            view.showPhoneNumber(phoneNumber);
    }

    private Observable<UserDTO> mapUserDto(UserDTO userDTO){

        // Saves the BaseUser form of the response as a side step, then maps back through a
        // UserUpdateFunction built from the same response, so the subscriber still receives a
        // UserDTO.
        return Observable.just(userDTO)
                .map(BaseUserDTO.MAP)
                .doOnNext(this::saveUser)
                .map(new UserUpdateFunction(userDTO));
    }

    private void saveUser(BaseUser user){
        mUserManager.saveUser(user);
    }

    private void onUserLoaded(UserDTO user) {

        ProfileSettingsView profileSettingsView = view;
        profileSettingsView.hideLoadingIndicator();

        // The user is stored before initAdditionalUserData reads it, and the region picker is
        // shown last, after all fields are filled.
        this.user = user;

        initAdditionalUserData(user);

        profileSettingsView.showRegionPicker();

    }

    public void showUserIdIfLogged() {
        boolean enabled = false;
        // Does nothing when no user manager was injected or no stored user exists.
        if (mUserManager != null && mUserManager.hasUser()) {
            view.showWorkingHours(mUserManager.getUser().id(), enabled);
        }
    }

    @Override
    public void attachViewWithState(BaseView baseView, Bundle savedState) {

        // Assigned before anything else because every later step here, and getView, read it.
        view = (ProfileSettingsView) baseView;

        loadCountries();

        super.attachViewWithState(baseView, savedState);

        view.setCityVisible(true);

        // Empty tempData means a fresh start, so the stored user is shown and then the full user
        // is fetched. Otherwise state is being restored and only the region picker is shown.
        if (tempData.size() == 0) {
            loadCurrentUser();
            loadUser();

        } else {
            view.showRegionPicker();
        }

    }

    public void onCountrySelected(final Country country){

        // Stores the picked country for validation and request building and caps the phone field
        // to its digit count; the number itself is read in onSubmit.
        this.country = country;
        ProfileSettingsView profileSettingsView = view;

        profileSettingsView.setPhoneMaxDigits(country.digitsPhoneNumber());

    }

    public void onSubmit(){
        // Must be read from the view before validateForm, which checks its length against the
        // country's digit limit.
        phoneNumber = view.getPhoneNumber();
        if (validateForm()){

            updateUser();

        }
    }

    @Override
    public PersonalInfoView getView() {
        return view;
    }

    @Override
    protected boolean validateForm(){

        final ProfileSettingsView profileSettingsView = view;
        // Checks stop at the first failure, so only one error is shown. For the phone rule, a
        // 10-character number with a 9-digit limit fails, as do an empty number or no country.
        profileSettingsView.showLoading();

        if (country == null || TextUtils.isEmpty(phoneNumber) || phoneNumber.length() > country.digitsPhoneNumber()){
            profileSettingsView.showDatePicker();
            return false;
        }

        // An uploaded document needs an expiry date that is not in the past; a date without a document is rejected.
        if (isNotEmpty(taxCompliancePhoto.getUrl()) && TextUtils.isEmpty(getView().getTaxComplianceExpiry())) {
            // Expiry error argument 0 means a missing date and 1 means a date before today.
            // showMissingUploadError gets 1 for tax compliance, 2 for practice certificate, 3 for
            // license and 4 for business permit.
            getView().showTaxComplianceExpiryError(0);
            return false;
        }

        if (isNotEmpty(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(getView().getTaxComplianceExpiry())
                && isBeforeToday(getView().getTaxComplianceExpiry())) {
            getView().showTaxComplianceExpiryError(1);
            return false;
        }

        if (!isNotEmpty(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(getView().getTaxComplianceExpiry())) {
            getView().showMissingUploadError(1);
            return false;
        }

        if (isNotEmpty(practiceCertificatePhoto.getUrl()) && TextUtils.isEmpty(getView().getPracticeCertificateExpiry())) {
            getView().showPracticeCertificateExpiryError(0);
            return false;
        }

        if (isNotEmpty(practiceCertificatePhoto.getUrl()) && !TextUtils.isEmpty(getView().getPracticeCertificateExpiry())
                && isBeforeToday(getView().getPracticeCertificateExpiry())) {
            getView().showPracticeCertificateExpiryError(1);
            return false;
        }

        if (!isNotEmpty(practiceCertificatePhoto.getUrl()) && !TextUtils.isEmpty(getView().getPracticeCertificateExpiry())) {
            getView().showMissingUploadError(2);
            return false;
        }


        if (isNotEmpty(licensePhoto.getUrl()) && TextUtils.isEmpty(getView().getLicenseExpiry())) {
            getView().showLicenseExpiryError(0);
            return false;
        }

        if (isNotEmpty(licensePhoto.getUrl()) && !TextUtils.isEmpty(getView().getLicenseExpiry())
                && isBeforeToday(getView().getLicenseExpiry())) {
            getView().showLicenseExpiryError(1);
            return false;
        }

        if (!isNotEmpty(licensePhoto.getUrl()) && !TextUtils.isEmpty(getView().getLicenseExpiry())) {
            getView().showMissingUploadError(3);
            return false;
        }


        if (isNotEmpty(permitPhoto.getUrl()) && TextUtils.isEmpty(getView().getBusinessPermitExpiry())) {
            getView().showBusinessPermitExpiryError(0);
            return false;
        }

        if (isNotEmpty(permitPhoto.getUrl()) && !TextUtils.isEmpty(getView().getBusinessPermitExpiry())
                && isBeforeToday(getView().getBusinessPermitExpiry())) {
            getView().showBusinessPermitExpiryError(1);
            return false;
        }

        if (!isNotEmpty(permitPhoto.getUrl()) && !TextUtils.isEmpty(getView().getBusinessPermitExpiry())) {
            getView().showMissingUploadError(4);
            return false;
        }

        // Reached only when every document and date pairing passes; the remaining rules are the
        // superclass's.
        return super.validateForm();
    }


}
