/*
 * Turns failures from the presenters' reactive streams into reactions the user sees, and owns
 * logout and session teardown. The presenter is itself the RxJava error callback. call classifies
 * a throwable by its response status, and for bad requests by the status code parsed from the
 * error body. It then routes the error to a snackbar, a dialog, a view callback, the moderation
 * screen, a settings reload or a forced logout. A forced logout goes through showErrorAndLogout
 * into logout, and both outcomes of logout clear the session and open the splash screen. Helpers
 * also look up the saved Country, or its currency symbol, that matches the stored user's country
 * code.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.google_routes.GoogleRouteError;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.PreferencesManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.ActiveOrdersBadgeHelper;
import com.fenmetor.livia.utils.ErrorUtils;
import com.fenmetor.livia.utils.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Subclasses change the error handling by overriding showRepeatableError, clearUserSession or
 * onAfterLogout, which are reached from the shared paths in call and logout.
 */
public abstract class BaseErrorPresenter extends BasePresenter {
    @Inject
    protected LiviaExtendedApiService mDataRepository;
    @Inject
    protected PreferencesManager mPopUpManager;
    @Inject
    protected SettingsManager mSettingsManager;
    @Inject
    protected SocketConnection mSocketConnection;
    @Inject
    protected TokenManager mTokenManager;
    @Inject
    protected UserSessionManager mUserManager;

    /**
     * Superclass constructors run first, so BasePresenter's injection has already happened when
     * this class asks the application component to inject this instance.
     */
    public BaseErrorPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Error messages that pass through this helper end the session, because the text taken from
     * the error body goes to showErrorAndLogout.
     */
    private void showDtoMessage(BaseDTO errorDTO) {
        showErrorAndLogout(ErrorUtils.getDtoErrorMessage(mContext, errorDTO));
    }

    private void retry(View v) {
        showLoading();
    }

    /**
     * Saves the countries and the currencies from a settings response in parallel and re-emits the
     * same SettingsDTO once both saves have emitted. combineLatest emits nothing if either save
     * completes without a value.
     */
    private Observable<SettingsDTO> loadSettingsAndCountries(SettingsDTO s) {
        return Observable.combineLatest(
                        mSettingsManager.saveCountries(s.listOfCountries),
                        mSettingsManager.saveCurrencies(s.listOfCurrency),
                        (savedCountries, savedCurrencies) -> s
                );
    }

    /**
     * Runs once the settings reload has saved its data. It calls the onAfterLogout hook and then
     * shows the original insurance error, not the settings, as a repeatable message.
     */
    private void onSettingsLoadFailed(Throwable e, SettingsDTO s) {
        onAfterLogout();
        showThrowableRepeatable(e);
    }

    private void showDtoDialog(BaseDTO baseDTO) {
        getView().showAlertDialog(ErrorUtils.getDtoErrorMessage(mContext, baseDTO));
    }

    /**
     * Hands the body on the UI scheduler to showDtoMessage, which logs the user out. The
     * subscription is tracked, so onStop can cancel it.
     */
    private void handleAlreadyRegistered(BaseDTO baseDTO) {
        addSubscription(Observable.just(baseDTO)
                .subscribeOn(mUIThread)
                .subscribe(
                        (Action1<BaseDTO>) this::showDtoMessage,
                        (Action1<Throwable>) Throwable::printStackTrace
                ));
    }

    /**
     * Uses the same pattern for throwables: showThrowableMessage shows the text from ErrorUtils
     * and ends the session.
     */
    private void showThrowableError(Throwable e) {
        addSubscription(Observable.just(e)
                .subscribeOn(mUIThread)
                .subscribe(
                        (Action1<Throwable>) this::showThrowableMessage,
                        (Action1<Throwable>) Throwable::printStackTrace
                ));
    }

    private void showModerationError() {
        getView().openModerationScreen(true);
    }

    private void showDtoRepeatable(BaseDTO errorDTO) {
        showRepeatableError(ErrorUtils.getDtoErrorMessage(mContext, errorDTO));
    }

    private void showThrowableRepeatable(Throwable e) {
        showRepeatableError(ErrorUtils.getThrowableMessage(mContext, e));
    }

    private void showDtoText(BaseDTO errorDTO) {
        getView().showErrorText(ErrorUtils.getDtoErrorMessage(mContext, errorDTO));
    }

    /**
     * Reloads the settings from the server and saves their countries and currencies before
     * reporting the error. If the reload fails, that failure goes back into call through this
     * presenter as the error handler and is classified like any other error.
     */
    private void handleInsuranceError(Throwable t) {
        addSubscription(mDataRepository.getSettings()
                .flatMap(this::loadSettingsAndCountries)
                .subscribe(s -> onSettingsLoadFailed(t, s), this));
    }

    /**
     * Maps the throwable to one of two strings. For example, a SocketTimeoutException and a plain
     * IOException both give the connection-error string, while an IllegalStateException gives the
     * unknown-error string.
     */
    private String errorMessageFor(Throwable throwable) {
        if (throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException) {
            return mContext.getString(R.string.error_internet_connection);

        } else if (throwable instanceof IOException) {
            return mContext.getString(R.string.error_internet_connection);

        } else {
            return mContext.getString(R.string.unknown_error);
        }
    }

    /**
     * Emits the first saved country whose code matches the given code, ignoring case. first()
     * signals an error if no country matches, and that error reaches the subscriber.
     */
    private Observable findCountry(String code) {
        return mSettingsManager.loadCountries()
                .flatMap(Observable::from)
                .filter(country -> country.countryCode().equalsIgnoreCase(code))
                .first();
    }

    /**
     * Runs the same lookup but returns a typed Country, which loadCurrencySymbol then maps to its
     * symbol.
     */
    private Observable<Country> findCountryForCurrency(String code) {
        return mSettingsManager.loadCountries()
                .flatMap(Observable::from)
                .filter(country -> country.countryCode().equalsIgnoreCase(code))
                .first();
    }

    /**
     * Wraps the repository logout call so that logout can chain it after defaultTrueFlag.
     */
    private Observable<BaseDTO> logoutRequest(LogoutType type, boolean writeReason, Boolean isOnline) {
        return mDataRepository.logout(type, writeReason);
    }

    /**
     * Hides the indicator that logout showed, wipes the session and returns to the splash screen.
     * Subclasses add to the wipe by overriding clearUserSession.
     */
    private void onLogoutSuccess(BaseDTO dto) {
        getView().hideLoadingIndicator();
        clearUserSession();

        getView().openSplashScreen();
    }

    private void showThrowableMessage(Throwable e) {
        showErrorAndLogout(ErrorUtils.getThrowableMessage(mContext, e));
    }

    /**
     * Empty hook for subclasses. This class calls it only after the settings reload that an
     * insurance error triggers.
     */
    protected void onAfterLogout() {
    }

    /**
     * Shows a loading indicator and sends the logout request. Whether the request succeeds or
     * fails, the user ends on the splash screen with a cleared session, so a failed server call
     * never leaves the user signed in locally. Results are observed on the UI scheduler because
     * both outcomes touch the view.
     */
    public void logout(LogoutType type, boolean writeReason) {
        getView().showLoadingIndicator();

        // defaultTrueFlag is protected, so a subclass can supply a different flag at the start of
        // this chain.
        addSubscription(defaultTrueFlag()
                .flatMap(isOnline -> logoutRequest(type, writeReason, isOnline))
                .observeOn(mUIThread).subscribe(
                        dto -> onLogoutSuccess(dto),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                getView().hideLoadingIndicator();
                                clearUserSession();

                                clearUserSession();

                                getView().openSplashScreen();
                            }
                        }));
    }

    /**
     * Shows the message first, then forces a logout from this device without recording a reason.
     */
    protected void showErrorAndLogout(String errorMessage) {
        getView().showSnackbarMessage(errorMessage);
        logout(LogoutType.THIS_DEVICE, false);
    }

    /**
     * Updates the toolbar only when a view, the user manager, a city and a non-empty city name
     * with country are all present; otherwise it does nothing.
     */
    protected void showUserName(int resourceId) {
        if (getView() != null && mUserManager != null && mUserManager.getCity() != null && !TextUtils.isEmpty(mUserManager.getCity().getNameWithCountry())) {
            getView().setToolbarBottomTitle(mUserManager.getCity().getNameWithCountry(), Gravity.END, resourceId);
        }
    }

    /**
     * The repeat action calls retry, which only calls showLoading. That method is empty in this
     * hierarchy, so subclasses decide what repeating does.
     */
    protected void showRepeatableError(String message) {
        getView().showActionSnackbar(
                message,
                mContext.getString(R.string.repeat),
                -2,
                view -> retry(view)
        );
    }

    /**
     * This class and its subclasses pass this method as the onError handler. The throwable's
     * response status picks the branch. Whatever branch runs, hasError is set and the loading
     * indicator and progress dialog are hidden at the end.
     */
    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        Logger.infoObject(this, "BasePresenter onError() throwable = " + throwable.getMessage());
        ResponseStatus status = ErrorUtils.getResponseStatus(throwable);

        switch (status) {
            // Auth failures show their message and then end the session through showThrowableError
            // on the UI scheduler.
            case UNAUTHORIZED:
            case ACCESS_DENIED:
                Logger.infoObject(this, "BasePresenter onError() UNAUTHORIZED ACCESS_DENIED");
                Observable.just(throwable)
                        .subscribeOn(mUIThread)
                        .subscribe(
                                (Action1<Throwable>) this::showThrowableError,
                                (Action1<Throwable>) Throwable::printStackTrace
                        );
                break;

            case BAD_REQUEST:
                Logger.infoObject(this, "BasePresenter onError() BAD_REQUEST");
                // The error body is parsed into a BaseDTO, and its own status code picks the inner
                // case. For example, a body whose code maps to MODERATION_ERROR opens the
                // moderation screen instead of showing text.
                BaseDTO errorDTO = ErrorUtils.parseErrorBody(throwable);
                int code = ErrorUtils.getDtoStatusCode(errorDTO);
                Logger.infoObject(this, "BasePresenter onError() BAD_REQUEST code = " + code);
                switch (ResponseStatus.getStatusByCode(code)) {
                    // processing that base API errors exactly here :

                    case TOKEN_ERROR:
                    // A token error and an already-registered error share this branch, and both
                    // end the session.
                    case ALREADY_REGISTERED:
                        Logger.infoObject(this, "BasePresenter BAD_REQUEST onError() TOKEN_ERROR ALREADY_REGISTERED");
                        handleAlreadyRegistered(errorDTO);
                        break;
                    case MODERATION_ERROR:
                        Logger.infoObject(this, "BasePresenter BAD_REQUEST onError() MODERATION_ERROR");

                        showModerationError();
                        break;
                    // The reload chain reports this same throwable once the settings are saved.
                    case INSURANCE_ERROR:
                        Logger.infoObject(this, "BasePresenter BAD_REQUEST onError() INSURANCE_ERROR");
                        handleInsuranceError(throwable);
                        break;
                    case SHOW_DIALOG_ERROR:
                        showDtoDialog(errorDTO);
                        break;
                    // These cases pass the whole error body to a dedicated view callback, so that
                    // the screen can react on its own.
                    case SHOW_DIALOG_ADD_PAYOUT:
                        getView().showAddPayoutDialog(errorDTO);
                        break;
                    case SHOW_TEXT_ERROR:
                        showDtoText(errorDTO);
                        break;
                    case ADD_CONS_FEES:
                        getView().onAddConsultationFeesError(errorDTO);
                        break;
                    case DOCTOR_ON_CALL:
                        getView().onDoctorOnCallError(errorDTO);
                        break;
                    case DOCTOR_NOT_IN_YOUR_CITY:
                        getView().onDoctorNotInCityError(errorDTO);
                        break;
                    default:
                        // BAD_REQUEST errors default
                        Logger.infoObject(this, "BasePresenter BAD_REQUEST onError() default");
                        showDtoRepeatable(errorDTO);
                        break;


                }
                break;
            // Every other status shows a message without ending the session. Route errors use
            // their own string resource instead of the generic mapping.
            default:
                if (throwable instanceof GoogleRouteError) {
                    getView().showSnackbarMessage(mContext.getString(((GoogleRouteError) throwable).getMessageResId()));
                } else {
                    Logger.infoObject(this, "BasePresenter onError() default");
                    showRepeatableError(errorMessageFor(throwable));
                }
                break;
        }

        hasError = true;
        // Hiding these here clears the loading state for every failed request, even when its
        // branch posts its message later on the UI scheduler.
        getView().hideLoadingIndicator();
        getView().dismissProgressDialog();
    }

    /**
     * Clears the user, the temporary insurances, the token and the active-orders badge count. An
     * override must call super, or these steps do not run.
     */
    protected void clearUserSession() {
        mUserManager.clearUser();
        mUserManager.clearTempInsurances();
        mTokenManager.clearToken();

        ActiveOrdersBadgeHelper.setActiveOrdersCount(mContext, 0);
    }

    /**
     * Emits a single true and is used as the first step of logout.
     */
    protected Observable<Boolean> defaultTrueFlag() {
        return Observable.just(true);
    }

    /**
     * Reads the stored user, takes its country code and looks it up among the saved countries on
     * the IO scheduler. The result is an error if no saved country has that code.
     */
    protected Observable<Country> loadCountry() {
        return Observable.just(mUserManager.getUser())
                .map(BaseUser::countryCode)
                .flatMap(this::findCountry)
                .subscribeOn(mIOThread);
    }

    /**
     * Works like loadCountry but ends with the matching country's currency symbol.
     */
    protected Observable<String> loadCurrencySymbol() {
        return Observable.just(mUserManager.getUser())
                .map(BaseUser::countryCode)
                .flatMap(this::findCountryForCurrency)
                .map(Country::currencySymbol)
                .subscribeOn(mIOThread);
    }
}
