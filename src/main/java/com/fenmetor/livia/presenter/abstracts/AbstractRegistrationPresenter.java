/*
 * Holds the state of a registration form with document photos and turns it into a server
 * registration. Photos are picked through requestImage and uploaded in uploadImage, and
 * onImageUrlReceived stores the returned server paths in the photo fields and refreshes the view's
 * photo and validity flags. submitRegistration starts a Firebase push-token request, builds the
 * RegistrationBody, waits for the token and sends it, then registers the user, saves the mapped
 * user and deletes the local photo files. Form texts, expiry dates and coordinates survive
 * recreation through saveTempData and restoreTempData, while validateForm and isFormValid decide
 * when the form may be sent.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.ImageType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.help.ProfilePhoto;
import com.fenmetor.livia.presenter.BaseUserProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Registration form that holds seven document photos plus the profile photo, the picked location
 * and the push token, and turns them into a RegistrationBody.
 */
public abstract class AbstractRegistrationPresenter extends BaseUserProfilePresenter {

    /**
     * Read inside submitRegistration's chain on mComputationThread and written from callbacks on
     * mUIThread.
     */
    protected volatile ProfilePhoto idPhoto = new ProfilePhoto(null);
    /**
     * Each photo field starts as new ProfilePhoto(null) and later holds the server path set in
     * onImageUrlReceived; isNotEmpty on its URL is the has-photo test that the validators,
     * requestImage and the view updates all use.
     */
    protected volatile ProfilePhoto practiceCertificatePhoto = new ProfilePhoto(null);
    protected volatile ProfilePhoto licensePhoto = new ProfilePhoto(null);
    protected volatile ProfilePhoto permitPhoto = new ProfilePhoto(null);
    protected volatile ProfilePhoto pinCertificatePhoto = new ProfilePhoto(null);
    protected volatile ProfilePhoto cr12Photo = new ProfilePhoto(null);
    protected volatile ProfilePhoto taxCompliancePhoto = new ProfilePhoto(null);

    /**
     * isFormValid is always given this field, and when it is null only the photo checks run and
     * the expiry-date rules are skipped.
     */
    @Nullable
    protected UserDTO user;

    /**
     * A value that is null or 0 counts as "no location" in validateForm, saveTempData and
     * restoreTempData.
     */
    protected Double latitude, longitude;

    /**
     * Written by onPushTokenTask from the Firebase completion listener and from awaitPushToken,
     * and read on mComputationThread; volatile makes the latest write visible to the registration
     * chain.
     */
    private volatile String pushToken;

    /**
     * Set by fetchPushToken at the start of each submitRegistration. awaitPushToken waits on
     * whatever task is stored here when the chain runs, so fetchPushToken has to run first.
     */
    private volatile Task<String> pushTokenTask;

    public AbstractRegistrationPresenter() {
        // Member injection runs here, so the user manager, data repository and image chooser
        // helper used below are filled before any other method of this presenter runs.
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * These three steps copy the form's phone code, phone number and country code onto the
     * server's UserDTO reply inside submitRegistration, so the saved user carries the values from
     * the form rather than the ones the server returned.
     */
    private void applyPhoneCode(UserDTO _user) {
        _user.setPhoneCode(country.phoneCountryCode());
    }

    private void applyPhoneNumber(UserDTO _user) {
        _user.setPhoneNumber(phoneNumber);
    }

    private void applyCountryCode(UserDTO _user) {
        _user.setCountryCode(countryCode);
    }

    private void saveUser(BaseUser _user) {
        mUserManager.saveUser(_user);
    }

    /**
     * Runs only after saveUser in the chain, so the avatar handling and the deletion of the local
     * document files happen once the user is stored; the user argument is not read.
     */
    private void onUserSaved(BaseUser _user) {
        saveAvatar();
    }

    /**
     * A failed task or a null token keeps the previous pushToken.
     */
    private void onPushTokenTask(@NonNull Task<String> task) {
        // Called for the same task both by the completion listener and by awaitPushToken. Both
        // read the same result, so whichever runs second leaves pushToken unchanged.
        if (!task.isSuccessful()) {
            return;
        }

        // Push token from Firebase
        String token = task.getResult();

        if (token != null) {
            setPushToken(token);
        }

    }

    /**
     * Runs after the user is saved and deletes the local files of all seven document photos.
     */
    @Override
    protected void saveAvatar() {
        super.saveAvatar();

        // All seven photo URLs are passed whether set or not; ImageLoader.deletePhoto decides what
        // to do with an unset one.
        ImageLoader.deletePhoto(mContext, idPhoto.getUrl());
        ImageLoader.deletePhoto(mContext, practiceCertificatePhoto.getUrl());
        ImageLoader.deletePhoto(mContext, licensePhoto.getUrl());
        ImageLoader.deletePhoto(mContext, permitPhoto.getUrl());
        ImageLoader.deletePhoto(mContext, pinCertificatePhoto.getUrl());
        ImageLoader.deletePhoto(mContext, cr12Photo.getUrl());
        ImageLoader.deletePhoto(mContext, taxCompliancePhoto.getUrl());
    }

    /**
     * Each document is shown through its own view method, for example CR12 through
     * showCr12Photo. restoreView and onImageUrlReceived use the same pairs.
     */
    @Override
    protected void deleteImage(ImageKey key) {
        switch (key) {
            case CR_12_IMAGE:
                // clear() runs before the view update, so the view receives the cleared URL
                // together with false as its has-photo flag.
                cr12Photo.clear();
                getView().showCr12Photo(cr12Photo.getUrl(),false);
                break;
            case TAX_COMPLIANCE:
                taxCompliancePhoto.clear();
                getView().showTaxCompliancePhoto(taxCompliancePhoto.getUrl(),false);
                break;
            case ID:
                idPhoto.clear();
                getView().showIdPhoto(idPhoto.getUrl(), false);
                break;
            case PRACTICE:
                practiceCertificatePhoto.clear();
                getView().showPracticeCertificatePhoto(practiceCertificatePhoto.getUrl(), false);
                break;
            case LICENSE:
                licensePhoto.clear();
                getView().showLicensePhoto(licensePhoto.getUrl(), false);
                break;
            case PERMIT:
                permitPhoto.clear();
                getView().showBusinessPermitPhoto(permitPhoto.getUrl(), false);
                break;
            case PIN:
                pinCertificatePhoto.clear();
                getView().showPinCertificatePhoto(pinCertificatePhoto.getUrl(), false);
                break;
            case USER_PHOTO:
                // The profile photo view takes only a URL and no has-photo flag, and clearing it
                // does not change the four-photo check.
                profilePhoto.clear();
                getView().showUserPhoto(profilePhoto.getUrl());
                break;
        }

        // setPhotosUploaded gets the check on the four required photos, and setFormValid gets full
        // form validity. Both are recomputed after every photo change.
        getView().setPhotosUploaded(arePhotosUploaded());
        getView().setFormValid(isFormValid(user));
    }

    /**
     * The apply steps do no encoding; each reads a volatile photo field at the moment the chain
     * reaches it on mComputationThread, so an upload finishing mid-chain can still change what is
     * sent.
     */
    private void applyAvatar(RegistrationBody _body) {
        _body.setAvatar(profilePhoto.getUrl());
    }

    private void applyIdNumber(RegistrationBody _body) {
        _body.setIdNumber(idPhoto.getUrl());
    }

    private void applyPracticeCertificate(RegistrationBody _body) {
        _body.setPracticeCertificate(practiceCertificatePhoto.getUrl());
    }

    private void applyLicense(RegistrationBody _body) {
        _body.setLicense(licensePhoto.getUrl());
    }

    private void applyPermit(RegistrationBody _body) {
        _body.setPermit(permitPhoto.getUrl());
    }

    private void applyCr12(RegistrationBody _body) {
        _body.setCr12(cr12Photo.getUrl());
    }

    private void applyTaxCompliance(RegistrationBody _body) {
        _body.setTaxCompliance(taxCompliancePhoto.getUrl());
    }

    private void applyPinCertificate(RegistrationBody _body) {
        _body.setPinCertificate(pinCertificatePhoto.getUrl());
    }

    @Override
    protected void fillRegistrationBody(RegistrationBody _body) {

        // The parent fills its own fields first; everything below adds the fields this form owns,
        // read from the view and from this presenter's state.
        super.fillRegistrationBody(_body);

        // The admin name comes from getAdminName, the same source saveTempData stores under
        // KEY_ADMIN_NAME.
        _body.setAdminName(getView().getAdminName());
        _body.setAddress(getView().getAddress());

        // Five documents go through ImageLoader.encodeImageSafely, while CR12 and tax compliance
        // below use readImageAsBase64, the same split that resolveImageUrl makes for uploads.
        _body.setIdNumber(ImageLoader.encodeImageSafely(mContext, idPhoto.getUrl()));
        _body.setPracticeCertificate(ImageLoader.encodeImageSafely(mContext, practiceCertificatePhoto.getUrl()));
        _body.setLicense(ImageLoader.encodeImageSafely(mContext, licensePhoto.getUrl()));
        _body.setPermit(ImageLoader.encodeImageSafely(mContext, permitPhoto.getUrl()));
        _body.setPinCertificate(ImageLoader.encodeImageSafely(mContext, pinCertificatePhoto.getUrl()));

        // The expiry texts are sent exactly as the view holds them; only validateForm compares
        // them with today, so building the body never rejects a date.
        _body.setTaxComplianceExpiry(getView().getTaxComplianceExpiry());
        _body.setLicenseOfPharmacyExpiry(getView().getLicenseExpiry());
        _body.setBusinessPermitExpiry(getView().getBusinessPermitExpiry());
        _body.setPracticeCertificateExpiry(getView().getPracticeCertificateExpiry());

        _body.setCr12(readImageAsBase64(cr12Photo.getUrl()));
        _body.setTaxCompliance(readImageAsBase64(taxCompliancePhoto.getUrl()));

        // The coordinates may be null or 0 here; validateForm is what rejects those, and this
        // method copies them as they are.
        _body.setLatitude(latitude);
        _body.setLongitude(longitude);

    }

    @Override
    protected void restoreView() {
        // The null checks only guard the field references. A photo with an empty URL still gets a
        // view call, with false as its has-photo flag, so the view always ends up showing the
        // restored state.
        super.restoreView();

        // Only CR12 and tax compliance are passed without the server prefix. onImageUrlReceived
        // follows the same rule.
        if (profilePhoto != null)
            getView().showUserPhoto("https://admin.example" + profilePhoto.getUrl());

        if (idPhoto != null)
            getView().showIdPhoto("https://admin.example" + idPhoto.getUrl(), isNotEmpty(idPhoto.getUrl()));

        if (practiceCertificatePhoto != null)
            getView().showPracticeCertificatePhoto("https://admin.example" + practiceCertificatePhoto.getUrl(), isNotEmpty(practiceCertificatePhoto.getUrl()));

        if (licensePhoto != null)
            getView().showLicensePhoto("https://admin.example" + licensePhoto.getUrl(), isNotEmpty(licensePhoto.getUrl()));

        if (permitPhoto != null)
            getView().showBusinessPermitPhoto("https://admin.example" + permitPhoto.getUrl(), isNotEmpty(permitPhoto.getUrl()));

        if (pinCertificatePhoto != null)
            getView().showPinCertificatePhoto("https://admin.example" + pinCertificatePhoto.getUrl(), isNotEmpty(pinCertificatePhoto.getUrl()));

        if (cr12Photo != null)
            getView().showCr12Photo(cr12Photo.getUrl(), isNotEmpty(cr12Photo.getUrl()));

        if (taxCompliancePhoto != null)
            getView().showTaxCompliancePhoto(taxCompliancePhoto.getUrl(), isNotEmpty(taxCompliancePhoto.getUrl()));

        showUserName();
    }

    @Override
    protected void setImageUrl(ImageKey imageKey, @Nullable String _imageUrl) {
        // Every picked image, including the profile photo, is sent through uploadImage, where the
        // key decides the encoding and the endpoint.
        uploadImage(_imageUrl, imageKey);
    }

    @Override
    public void attachViewWithState(BaseView view, Bundle savedInstanceState) {

        super.attachViewWithState(view, savedInstanceState);

        // Runs after super.attachViewWithState, so the view is already attached when getView is
        // called, and the city row is hidden on every attach.
        getView().setCityVisible(false);
    }

    /**
     * Both arguments are ignored; every status change only makes the change-location control
     * visible.
     */
    protected void onUserStatusChanged(final UserStatus _userStatus, final int _verificationCode) {

        getView().showChangeLocation(true);

    }

    public void onPresenterReset() {
    }

    /**
     * Missing extras default to 0, which the rest of the class treats as no location.
     */
    public void onLocationSelected(@NonNull Intent intent) {
        Logger.infoObject(this, "selectLocation");

        latitude = intent.getDoubleExtra("KEY_LATITUDE", 0);
        longitude = intent.getDoubleExtra("KEY_LONGITUDE", 0);
        // The address comes straight from the intent and may be null when KEY_ADDRESS is absent;
        // validateForm later reads the address back from the view, not from the intent.
        getView().showAddress(intent.getStringExtra("KEY_ADDRESS"));
        getView().showLoading();

        Logger.infoObject(this, "selectLocation mMyLatitude = " + latitude);
        Logger.infoObject(this, "selectLocation mMyLongitude = " + longitude);
        Logger.infoObject(this, "selectLocation mAddress = " + getView().getAddress());

    }

    /**
     * Keys map to view fields as follows: TAX to showTaxComplianceExpiry, LIN to
     * showLicenseExpiry, PAR to showPracticeCertificateExpiry and PRO to
     * showBusinessPermitExpiry. saveTempData stores practice expiry under PAR and
     * permit expiry under PRO. Coordinates are taken from storage only when the current value is
     * unset.
     */
    @Override
    protected void restoreTempData() {
        super.restoreTempData();
        // Nothing is restored when tempData is empty, so on a first start the view keeps its own
        // values.
        if (tempData.size() > 0) {

            // Example: a current latitude of 0 is replaced by the stored value, while a current
            // non-zero latitude is kept and the stored value is ignored, so a newly picked
            // location wins over saved state.
            if (latitude == null || latitude == 0)
                latitude = tempData.getDouble("KEY_LATITUDE");

            if (longitude == null || longitude == 0)
                longitude = tempData.getDouble("KEY_LONGITUDE");

            // Each show call runs even when its key was never saved, because saveTempData skips
            // empty texts.
            getView().showTaxComplianceExpiry(tempData.getString("KEY_TAX_EXPIRE"));
            getView().showLicenseExpiry(tempData.getString("KEY_LIN_EXPIRE"));
            getView().showPracticeCertificateExpiry(tempData.getString("KEY_PAR_EXPIRE"));
            getView().showBusinessPermitExpiry(tempData.getString("KEY_PRO_EXPIRE"));

            getView().showAdminName(tempData.getString("KEY_ADMIN_NAME"));
            getView().showAddress(tempData.getString("KEY_ADDRESS"));
        }
    }

    protected void showUserName() {
        // getCity is called again for each check instead of being kept in a local; the name is
        // shown only when the city, its id and its name with country are all present, otherwise
        // the view keeps what it shows.
        if (mUserManager != null && mUserManager.getCity() != null && mUserManager.getCity().id() != null
                && !TextUtils.isEmpty(mUserManager.getCity().getNameWithCountry())) {
            getView().showCityName(mUserManager.getCity().getNameWithCountry());
        }
    }

    /**
     * Only non-empty texts and non-zero coordinates are stored, so empty values never overwrite
     * what restoreTempData shows.
     */
    @Override
    public void saveTempData() {
        super.saveTempData();

        // Each text goes under the key that restoreTempData reads back, after the parent's
        // saveTempData has written its own keys.
        if (!TextUtils.isEmpty(getView().getAdminName())) {
            tempData.putString("KEY_ADMIN_NAME", getView().getAdminName());
        }

        if (!TextUtils.isEmpty(getView().getTaxComplianceExpiry())) {
            tempData.putString("KEY_TAX_EXPIRE", getView().getTaxComplianceExpiry());
        }

        if (!TextUtils.isEmpty(getView().getLicenseExpiry())) {
            tempData.putString("KEY_LIN_EXPIRE", getView().getLicenseExpiry());
        }

        if (!TextUtils.isEmpty(getView().getPracticeCertificateExpiry())) {
            tempData.putString("KEY_PAR_EXPIRE", getView().getPracticeCertificateExpiry());
        }

        if (!TextUtils.isEmpty(getView().getBusinessPermitExpiry())) {
            tempData.putString("KEY_PRO_EXPIRE", getView().getBusinessPermitExpiry());
        }

        if (!TextUtils.isEmpty(getView().getAddress())) {
            tempData.putString("KEY_ADDRESS", getView().getAddress());
        }

        // The coordinates follow the same rule, so a 0 from a missing intent extra is never stored
        // and never replaces a saved location.
        if (latitude != null && latitude != 0) {
            tempData.putDouble("KEY_LATITUDE", latitude);
        }

        if (longitude != null && longitude != 0) {
            tempData.putDouble("KEY_LONGITUDE", longitude);
        }

    }

    /**
     * USER_PHOTO has no case here and does nothing.
     */
    public void reloadImage(ImageKey imageKey) {

        // openImage gets the key and the current URL of that photo, which may be empty; what to
        // show for it is left to openImage.
        switch (imageKey) {

            case CR_12_IMAGE:
                openImage(ImageKey.CR_12_IMAGE, cr12Photo.getUrl());
                break;
            case TAX_COMPLIANCE:
                openImage(ImageKey.TAX_COMPLIANCE, taxCompliancePhoto.getUrl());
                break;
            case ID:
                openImage(ImageKey.ID, idPhoto.getUrl());
                break;
            case PRACTICE:
                openImage(ImageKey.PRACTICE, practiceCertificatePhoto.getUrl());
                break;
            case LICENSE:
                openImage(ImageKey.LICENSE, licensePhoto.getUrl());
                break;
            case PERMIT:
                openImage(ImageKey.PERMIT, permitPhoto.getUrl());
                break;
            case PIN:
                openImage(ImageKey.PIN, pinCertificatePhoto.getUrl());
                break;
        }
    }

    /**
     * Subclasses return the attached form view. Every method here calls getView directly, so none
     * of them may run before a view is attached.
     */
    @Override
    public abstract PersonalInfoView getView();

    /**
     * Order matters here. fillRegistrationBody writes the encoded images, then each apply step
     * overwrites the same document fields with the stored photo URL. What is sent is the value
     * returned by getUrl() for each photo.
     */
    protected Observable<RegistrationBody> buildRegistrationChain() {
        // The body object is created when this method is called, but it is filled only when the
        // chain is subscribed, and the same instance passes through every step.
        return Observable.just(new RegistrationBody())
                .doOnNext(this::fillRegistrationBody)
                .doOnNext(this::applyAvatar)
                .doOnNext(this::applyIdNumber)
                .doOnNext(this::applyPracticeCertificate)
                .doOnNext(this::applyLicense)
                .doOnNext(this::applyPermit)
                .doOnNext(this::applyCr12)
                .doOnNext(this::applyTaxCompliance)
                .doOnNext(this::applyPinCertificate);
    }

    @Override
    public void requestImage(ImageKey key) {
        // imageKey is stored before the chooser opens, so it names the slot being picked for while
        // the chooser is up.
        imageKey = key;

        // url stays null for any key not listed in the switch.
        String url = null;

        switch (key) {

            case CR_12_IMAGE:
                url = cr12Photo.getUrl();
                break;
            case TAX_COMPLIANCE:
                url = taxCompliancePhoto.getUrl();
                break;
            case ID:
                url = idPhoto.getUrl();
                break;
            case PRACTICE:
                url = practiceCertificatePhoto.getUrl();
                break;
            case LICENSE:
                url = licensePhoto.getUrl();
                break;
            case PERMIT:
                url = permitPhoto.getUrl();
                break;
            case PIN:
                url = pinCertificatePhoto.getUrl();
                break;
            case USER_PHOTO:
                url = profilePhoto.getUrl();
                break;
        }

        // isNotEmpty(url) tells the chooser whether a photo is already set for this key.
        mImageChooserHelper.startChooser(getView().getFragment(), isNotEmpty(url), key);
    }

    /**
     * Does nothing here; in this class the photo fields change only through onImageUrlReceived and
     * deleteImage.
     */
    @Override
    protected void setImageForKey(ImageKey imageKey, String _imageUrl) {
    }

    /**
     * Only PIN, permit, license and practice are required here. ID, CR12 and tax compliance are
     * not checked.
     */
    public boolean arePhotosUploaded() {

        // Example: with PIN, permit and license set but practice empty it returns false. With
        // those four set and CR12 missing it returns true, while isFormValid still returns false.
        if (!isNotEmpty(pinCertificatePhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(permitPhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(licensePhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(practiceCertificatePhoto.getUrl())) {
            return false;
        }

        return true;
    }

    /**
     * Every document photo except ID must be present. With a null user, only the photos are
     * checked. Otherwise all four expiry dates must be non-empty and not before today. An
     * unparsable date counts as not expired.
     */
    public boolean isFormValid(@Nullable UserDTO _user) {

        // The photo checks run first, so a missing photo returns false before the user is looked
        // at.
        if (!isNotEmpty(pinCertificatePhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(permitPhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(licensePhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(practiceCertificatePhoto.getUrl())) {
            return false;
        }

        if (!isNotEmpty(cr12Photo.getUrl())) {
            return false;
        }

        if (!isNotEmpty(taxCompliancePhoto.getUrl())) {
            return false;
        }

        // After this check every date of a non-null user is non-empty, so the final expression
        // only asks whether any of the four is before today. Example: a permit expiry of yesterday
        // makes isExpiredDate true and the method false.
        if (_user != null && (TextUtils.isEmpty(_user.getTaxComplianceExpiry())
                || TextUtils.isEmpty(_user.getBusinessPermitExpiry())
                || TextUtils.isEmpty(_user.getPracticeCertificateExpiry())
                || TextUtils.isEmpty(_user.getLicenseOfPharmacyExpiry()))) {
            return false;
        }

        return _user == null || ((TextUtils.isEmpty(_user.getTaxComplianceExpiry()) || !isExpiredDate(_user.getTaxComplianceExpiry()))
                && (TextUtils.isEmpty(_user.getBusinessPermitExpiry()) || !isExpiredDate(_user.getBusinessPermitExpiry()))
                && (TextUtils.isEmpty(_user.getPracticeCertificateExpiry()) || !isExpiredDate(_user.getPracticeCertificateExpiry()))
                && (TextUtils.isEmpty(_user.getLicenseOfPharmacyExpiry()) || !isExpiredDate(_user.getLicenseOfPharmacyExpiry())));
    }

    /**
     * fetchPushToken completes asynchronously, so registerPushToken waits for its token request to
     * complete before it reads pushToken when the chain runs.
     */
    protected Observable<BaseUser> submitRegistration() {

        // fetchPushToken starts a new token request on every call, before the chain is built, so
        // awaitPushToken has a task to wait for. The token request starts at call time, but the
        // body is built, the token awaited and the user registered only once the returned
        // Observable is subscribed, on mComputationThread, where the blocking wait does not hold
        // up the main thread.
        fetchPushToken();

        // If the push token update fails, the error ends the chain, so registerUser never runs.
        // The phone and country fields are applied to the server's reply before it is mapped and
        // saved.
        return buildRegistrationChain()
                .flatMap(this::registerPushToken)
                .flatMap(this::registerUser)
                .doOnNext(this::applyPhoneCode)
                .doOnNext(this::applyPhoneNumber)
                .doOnNext(this::applyCountryCode)
                .map(BaseUserDTO.MAP)
                .doOnNext(this::saveUser)
                .doOnNext(this::onUserSaved)
                .subscribeOn(mComputationThread);
    }

    /**
     * Stores the server path the upload returned, then recomputes both form flags.
     */
    private void onImageUrlReceived(ImageKey key, String uploaded) {
        switch (key) {

            case CR_12_IMAGE:
                cr12Photo.setUrl(uploaded);
                getView().showCr12Photo(cr12Photo.getUrl(), isNotEmpty(cr12Photo.getUrl()));
                break;

            case TAX_COMPLIANCE:
                taxCompliancePhoto.setUrl(uploaded);
                getView().showTaxCompliancePhoto(taxCompliancePhoto.getUrl(), isNotEmpty(taxCompliancePhoto.getUrl()));
                break;

            case ID:
                idPhoto.setUrl(uploaded);
                getView().showIdPhoto("https://admin.example" + idPhoto.getUrl(), isNotEmpty(idPhoto.getUrl()));
                break;

            case PRACTICE:
                practiceCertificatePhoto.setUrl(uploaded);
                getView().showPracticeCertificatePhoto("https://admin.example" + practiceCertificatePhoto.getUrl(), isNotEmpty(practiceCertificatePhoto.getUrl()));
                break;

            case LICENSE:
                licensePhoto.setUrl(uploaded);
                getView().showLicensePhoto("https://admin.example" + licensePhoto.getUrl(), isNotEmpty(licensePhoto.getUrl()));
                break;

            case PERMIT:
                permitPhoto.setUrl(uploaded);
                getView().showBusinessPermitPhoto("https://admin.example" + permitPhoto.getUrl(), isNotEmpty(permitPhoto.getUrl()));
                break;

            case PIN:
                pinCertificatePhoto.setUrl(uploaded);
                getView().showPinCertificatePhoto("https://admin.example" + pinCertificatePhoto.getUrl(), isNotEmpty(pinCertificatePhoto.getUrl()));
                break;

            case USER_PHOTO:
                profilePhoto.setUrl(uploaded);
                getView().showUserPhoto("https://admin.example" + profilePhoto.getUrl());
                break;
        }

        // This runs on mUIThread because uploadImage observes there. It hides the indicator shown
        // in uploadImage, but only on success, since errors go to the presenter's own handler.
        getView().hideLoadingIndicator();
        getView().setPhotosUploaded(arePhotosUploaded());
        getView().setFormValid(isFormValid(user));
    }

    /**
     * CR12 and tax compliance are read with readImageAsBase64. Every other key goes through
     * encodeImageSafely.
     */
    private String resolveImageUrl(@NonNull ImageKey _imageKey, @Nullable String _path) {
        // The returned string, not the local path, is what uploadImage sends as the image data.
        switch (_imageKey) {

            case CR_12_IMAGE:
            case TAX_COMPLIANCE:
                return readImageAsBase64(_path);
        }
        return ImageLoader.encodeImageSafely(mContext, _path);
    }

    /**
     * The first failing check wins. The order is name, admin name, address with coordinates,
     * email, then tax, practice, license and permit in turn.
     */
    protected boolean validateForm() {

        // showLoading is called at the start, but only the empty-name branch hides it again; every
        // other failure shows its own error instead.
        getView().showLoading();

        if (TextUtils.isEmpty(getView().getName())) {
            getView().hideLoading();
            return false;

        } else if (TextUtils.isEmpty(getView().getAdminName())) {
            getView().showAdminNameError();
            return false;

        } else if (TextUtils.isEmpty(getView().getAddress()) || latitude == null || latitude == 0 || longitude == null || longitude == 0) {
            getView().showAddressError();
            return false;

        } else if (!isValidEmail(getView().getPhoneText())) {
            // The phone field's text must pass isValidEmail; if it fails, the edit button is shown
            // rather than an error message.
            getView().showEditButton();
            return false;

        } else if (isNotEmpty(taxCompliancePhoto.getUrl()) && TextUtils.isEmpty(getView().getTaxComplianceExpiry())) {
            // For each document the argument picks the case: 0 means the photo is present but the
            // expiry is empty, and 1 means the expiry is before today.
            getView().showTaxComplianceExpiryError(0);
            return false;

        } else if (isNotEmpty(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(getView().getTaxComplianceExpiry()) && isBeforeToday(getView().getTaxComplianceExpiry())) {
            getView().showTaxComplianceExpiryError(1);
            return false;

        } else if (!isNotEmpty(taxCompliancePhoto.getUrl()) && !TextUtils.isEmpty(getView().getTaxComplianceExpiry())) {
            // showMissingUploadError gets 1 for tax, 2 for practice, 3 for license and 4 for
            // permit when an expiry date is typed without its photo.
            getView().showMissingUploadError(1);
            return false;

        } else if (isNotEmpty(practiceCertificatePhoto.getUrl()) && TextUtils.isEmpty(getView().getPracticeCertificateExpiry())) {
            getView().showPracticeCertificateExpiryError(0);
            return false;

        } else if (isNotEmpty(practiceCertificatePhoto.getUrl()) && !TextUtils.isEmpty(getView().getPracticeCertificateExpiry()) && isBeforeToday(getView().getPracticeCertificateExpiry())) {
            getView().showPracticeCertificateExpiryError(1);
            return false;

        } else if (!isNotEmpty(practiceCertificatePhoto.getUrl()) && !TextUtils.isEmpty(getView().getPracticeCertificateExpiry())) {
            getView().showMissingUploadError(2);
            return false;

        } else if (isNotEmpty(licensePhoto.getUrl()) && TextUtils.isEmpty(getView().getLicenseExpiry())) {
            getView().showLicenseExpiryError(0);
            return false;

        } else if (isNotEmpty(licensePhoto.getUrl()) && !TextUtils.isEmpty(getView().getLicenseExpiry()) && isBeforeToday(getView().getLicenseExpiry())) {
            // Example: a license photo with yesterday's expiry reaches this error only if the tax
            // and practice checks above have all passed.
            getView().showLicenseExpiryError(1);
            return false;

        } else if (!isNotEmpty(licensePhoto.getUrl()) && !TextUtils.isEmpty(getView().getLicenseExpiry())) {
            getView().showMissingUploadError(3);
            return false;

        } else if (isNotEmpty(permitPhoto.getUrl()) && TextUtils.isEmpty(getView().getBusinessPermitExpiry())) {
            getView().showBusinessPermitExpiryError(0);
            return false;

        } else if (isNotEmpty(permitPhoto.getUrl()) && !TextUtils.isEmpty(getView().getBusinessPermitExpiry()) && isBeforeToday(getView().getBusinessPermitExpiry())) {
            getView().showBusinessPermitExpiryError(1);
            return false;

        } else if (!isNotEmpty(permitPhoto.getUrl()) && !TextUtils.isEmpty(getView().getBusinessPermitExpiry())) {
            getView().showMissingUploadError(4);
            return false;

        }
        // Reaching here means each of the four documents is either fully empty or has a photo with
        // an expiry of today or later; the ID, PIN and CR12 photos are not checked in this method.
        return true;
    }

    /**
     * Today is cut to local midnight, and a parsed date also lands on midnight. A date of today
     * returns false and yesterday returns true. Parsing is lenient by default. An unparsable
     * string returns false, which passes validation.
     */
    private boolean isBeforeToday(String _date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar inputDate = Calendar.getInstance();

        try {
            // A new SimpleDateFormat is made on every call; it uses the device's default time zone
            // and locale, so the parsed midnight lines up with the Calendar's midnight.
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = serverFormat.parse(_date);
            inputDate.setTime(date);
            return inputDate.before(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Same rule as isBeforeToday, used by isFormValid on the user's stored expiry dates.
     */
    private boolean isExpiredDate(String _date) {
        // Any change to the date rule has to be made both here and in isBeforeToday, or
        // validateForm and isFormValid will disagree about the same date.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar inputDate = Calendar.getInstance();

        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = serverFormat.parse(_date);
            inputDate.setTime(date);
            return inputDate.before(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

private void fetchPushToken() {
        // Each call replaces pushTokenTask. The listener stores the token on the main thread when
        // the task completes, which may happen before or after awaitPushToken reads it.
        pushTokenTask = FirebaseMessaging.getInstance().getToken();
        pushTokenTask.addOnCompleteListener(task -> onPushTokenTask(task));
}

private void setPushToken(String _pushToken) {
        pushToken = _pushToken;
}

// Sends the push token, then passes the registration body on
private Observable<RegistrationBody> registerPushToken(final RegistrationBody _body) {

        // fromCallable puts the blocking wait off until subscription. Whatever pushToken holds
        // after the wait, even null after a failed request, is wrapped in a PushTokenBody and
        // sent, and the same body object is passed on afterwards.
        return Observable.fromCallable(this::awaitPushToken)
        .map(PushTokenBody::new)
        .flatMap(mDataRepository::updatePushToken)
        .map(result -> _body);
}

// Blocks until fetchPushToken's request completes; called on mComputationThread
private String awaitPushToken() throws InterruptedException {
        // Tasks.await must not run on the Android main thread, which is why the chain is
        // subscribed on mComputationThread. An InterruptedException is not caught and reaches the
        // chain as its error.
        Task<String> task = pushTokenTask;
        try {
                Tasks.await(task);
        } catch (ExecutionException e) {
                // onPushTokenTask keeps the previous pushToken for a failed task
        }
        // Reading the result here, after the wait, covers the case where the listener added in
        // fetchPushToken has not run yet.
        onPushTokenTask(task);
        return pushToken;
}

private Observable<UserDTO> registerUser(final RegistrationBody _body) {
        return mDataRepository.registerUser(_body);
}

/**
 * There is no subscribeOn here, so resolveImageUrl runs on the calling thread. Only the result is
 * moved to mUIThread.
 */
private void uploadImage(final String _path, final ImageKey _imageKey) {

        // The indicator is shown first, so progress is visible while resolveImageUrl encodes the
        // file on this same thread.
        getView().showLoadingIndicator();

        addSubscription(Observable.just(_path)
        .map(filePath -> resolveImageUrl(_imageKey, filePath))
        .flatMap(new Func1<String, Observable<? extends ImageDTO>>() {
        @Override
        public Observable<? extends ImageDTO> call(String _imageUrl) {
        // The endpoint is picked by key: the same two keys that resolveImageUrl reads as Base64 go
        // to uploadImageForDocuments.
        switch (_imageKey) {
        case CR_12_IMAGE:
        case TAX_COMPLIANCE:
        // Documents use the HOSPITALS image type on a separate endpoint, and all other images use
        // USERS.
        return mDataRepository.uploadImageForDocuments(new ImageBody(_imageUrl, ImageType.HOSPITALS));
        }
        // Every other key, USER_PHOTO included, is uploaded here; only the image path returned by
        // getImage on the reply is kept.
        return mDataRepository.uploadImage(new com.fenmetor.livia.model.dto.request.ImageBody(_imageUrl, ImageType.USERS));
        }
        })
        .map(ImageDTO::getImage)
        .observeOn(mUIThread)
        .subscribe(uploaded -> onImageUrlReceived(_imageKey, uploaded), this));
        }

        }
