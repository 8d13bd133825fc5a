/*
 * Drives the SMS code screen: it asks the server for a code, runs two one-second countdowns
 * measured from the stored last SMS time, checks the typed code and opens the screen that matches
 * the user status the server returns. initData must run before any request or navigation, because
 * country, phoneNumber and authType are read by every request body and by navigateByStatus. After
 * a successful code check the token is stored first. For ACTIVE and MODERATION users (and the
 * type-8 case) the user is then loaded and saved before the token reaches the UI thread. The
 * countdown ticks are started in onStart and removed in onStop.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.phone.CountryDetailView;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.AppInfoProvider;
import com.fenmetor.livia.utils.ContactUsHelper;
import com.fenmetor.livia.utils.DeviceUtils;
import com.fenmetor.livia.utils.ErrorUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class SmsCodePresenter extends BaseDataPresenter {

    /**
     * The same object passed to super.setView, narrowed to CountryDetailView; it stays null until
     * setView runs.
     */
    protected CountryDetailView view;
    protected Country country;
    protected String phoneNumber;
    protected String email;
    /**
     * Set by initData; requestSmsCode compares it with 2 by unboxing, so calling that method
     * before initData throws a NullPointerException.
     */
    protected Integer authType;

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * presenter; both tickers run there.
     */
    private final Handler handler = new Handler();

    /**
     * Goes down by 1000 on each tick while positive; the view is given the value divided by 1000.
     */
    private int resendSecondsLeft;

    private int callSecondsLeft;

    public SmsCodePresenter() {
        BaseApplication.getAppComponent().injectSmsCodePresenter(this);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // Throws ClassCastException if the view is not a CountryDetailView.
        this.view = (CountryDetailView) view;
    }

    private void saveUser(BaseUser user) {
        mUserManager.saveUser(user);
    }

    /**
     * Ignores the user and emits one empty list, so the login chain can go on to re-emit the
     * token.
     */
    private Observable returnEmptyList(BaseUser user) {
        return emptyListObservable();
    }

    /**
     * For the listed statuses it logs in with the device id, phone code and number, stamps the
     * phone code and number onto the returned UserDTO, maps and saves the user, then drops that
     * result and re-emits the original token so the caller still sees its status. Other statuses
     * pass the token on unchanged with no user saved. A login error ends the chain and goes to the
     * subscriber's error action.
     */
    private Observable<TokenDTO> verifyUserStatus(TokenDTO dto) {
        // app type 8 also loads the user while registration is still in progress
        if (dto.getUserStatus() == UserStatus.ACTIVE || dto.getUserStatus() == UserStatus.MODERATION ||
                (AppConfig.currentType.intValue() == 8 && dto.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS)) {
            // The two doOnNext steps come before map, so they change the UserDTO that
            // BaseUserDTO.MAP receives.
            return mDataRepository.loginWithAuthCode(new GetAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber))
                    .doOnNext(this::applyCountryCode)
                    .doOnNext(this::applyPhoneNumber)
                    .map(BaseUserDTO.MAP)
                    .doOnNext(this::saveUser)
                    .flatMap(this::returnEmptyList)
                    .flatMap(phones -> Observable.just(dto));
        } else {
            return Observable.just(dto);
        }
    }

    private void applyCountryCode(UserDTO dto) {
        dto.setPhoneCode(country.phoneCountryCode());
    }

    private void applyPhoneNumber(UserDTO dto) {
        dto.setPhoneNumber(phoneNumber);
    }

    private void saveUserAfterRegistration(BaseUser user) {
        mUserManager.saveUser(user);
    }

    private Observable returnEmptyListAfterRegistration(BaseUser user) {
        return emptyListObservable();
    }

    /**
     * Uses the same status test and login chain as verifyUserStatus, with its own helpers for the
     * phone fields and saving. It is reached from verifyCode through checkRegisteredToken.
     */
    private Observable<TokenDTO> proceedWithRegistrationCheck(TokenDTO dto) {
        // app type 8 also loads the user while registration is still in progress
        if (dto.getUserStatus() == UserStatus.ACTIVE || dto.getUserStatus() == UserStatus.MODERATION ||
                (AppConfig.currentType.intValue() == 8 && dto.getUserStatus() == UserStatus.IN_REGISTRATION_PROCESS)) {
            return mDataRepository.loginWithAuthCode(new GetAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber))
                    .doOnNext(this::applyCountryCodeToUser)
                    .doOnNext(this::applyPhoneNumberToUser)
                    .map(BaseUserDTO.MAP)
                    .doOnNext(this::saveUserAfterRegistration)
                    .flatMap(this::returnEmptyListAfterRegistration)
                    .flatMap(phones -> Observable.just(dto));
        } else {
            return Observable.just(dto);
        }
    }

    /**
     * A null status, or any status other than the three cases, does nothing and leaves the screen
     * as it is. Each case logs its own analytics event before acting.
     */
    protected void navigateByStatus(UserStatus userStatus) {
        if (userStatus != null) {
            switch (userStatus) {
                case MODERATION: {
                    AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_moder");
                    view.openModerationScreen(true);
                }
                break;

                case IN_REGISTRATION_PROCESS: {
                    AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_registr");
                    // A user still registering is not navigated away; the view gets back the
                    // stored country, phone, email and authType.
                    view.showCountryInfo(country, phoneNumber, email, authType);
                }
                break;

                case ACTIVE: {
                    AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_active");
                    view.openMainScreen(true);
                }
                break;
            }
        }
    }

    /**
     * Used as the repeat action of the error snackbar; it runs the whole requestSmsCode again,
     * which again picks its path by authType.
     */
    private void onResendClicked(View v) {
        requestSmsCode();
    }

    private void onResendWithSmsClicked(View v) {
        requestSmsCode();
    }

    /**
     * The typed code is read from view.getCountryName and sent with the device id, phone code,
     * number and app version. saveToken runs in doOnNext before the status check, on whatever
     * thread checkAuthCode emits on. Only the subscriber is moved to mUIThread. The presenter
     * itself is passed as the error action, so failures go to its inherited error handling.
     */
    private void sendCheckCode() {
        view.showLoadingIndicator();
        view.hideSoftKeyboard();
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_send_sms_code");
        CheckAuthCodeBody checkAuthCodeBody = new CheckAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber, view.getCountryName(), AppInfoProvider.getAppVersion(mContext));
        addSubscription(mDataRepository.checkAuthCode(checkAuthCodeBody)
                .doOnNext(this::saveToken)
                .flatMap(this::checkTokenStatus)
                .observeOn(mUIThread)
                .subscribe(this::onSmsCodeAccepted, this));
    }

    /**
     * update registered user's token
     */
    private void saveTokenAfterRegistration(TokenDTO dto) {
        // The token pair is stored with the current wall-clock time in milliseconds.
        mTokenManager.storeToken(dto.getAccessToken(), dto.getRefreshToken(), System.currentTimeMillis());
    }

    /**
     * fetch token status after verification
     */
    private Observable<TokenDTO> checkRegisteredToken(TokenDTO dto) {
        // Wrapping in just and flatMap gives the same result as calling
        // proceedWithRegistrationCheck directly.
        return Observable.just(dto).flatMap(this::proceedWithRegistrationCheck);
    }

    /**
     * validate SMS verification code
     */
    private int validateCode() {
        // The code is read from view.getCountryName. An empty value gives please_enter_otp. Any
        // length other than 4 gives error_sms_code, so "12" fails. Exactly four characters give 0,
        // so "1234" passes and so does "abcd", because the content is not checked. 0 works as "no
        // error" because generated resource ids are non-zero.
        if (TextUtils.isEmpty(view.getCountryName()) || view.getCountryName().length() != 4) {
            if (TextUtils.isEmpty(view.getCountryName()))
                return R.string.please_enter_otp;
            return R.string.error_sms_code;
        }
        return 0;
    }

    private void saveToken(TokenDTO token) {
        mTokenManager.storeToken(token.getAccessToken(), token.getRefreshToken(), System.currentTimeMillis());
    }

    /**
     * fetch token status after typed SMS verification code after auth process
     */
    private Observable<TokenDTO> checkTokenStatus(TokenDTO dto) {
        return Observable.just(dto).flatMap(this::verifyUserStatus);
    }

    /**
     * update UI and navigate by token's status
     */
    private void onSmsCodeAccepted(TokenDTO dto) {
        view.hideLoadingIndicator();
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_code_is_ok");
        navigateByStatus(dto.getUserStatus());
    }

    /**
     * update UI and navigate by token's status
     */
    private void onCodeVerified(TokenDTO dto) {
        view.hideLoadingIndicator();
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_code_is_ok");
        navigateByStatus(dto.getUserStatus());
    }

    /**
     * logic for sms code not received situation
     */
    public void onDidNotGetCode() {
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_did_not_get_sms_code");
        ContactUsHelper.contactUs(view.getFragment());
    }

    /**
     * With authType 2 it asks getAuthStatus, using a check body with an empty code and the country
     * code set. Any other value calls getAuthCode. On either success, doOnNext restarts both
     * countdowns before the success handler shows code_has_been_send. Only the authType 2 path
     * also dismisses the progress dialog and hides the keyboard again.
     */
    public void requestSmsCode() {
        view.showProgressDialog();
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_get_sms_code");

        view.showLoadingIndicator();
        view.hideSoftKeyboard();
        GetAuthCodeBody getAuthCodeBody = new GetAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber);
        if (authType == 2) {
            CheckAuthCodeBody phone = new CheckAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber, "",
                    AppInfoProvider.getAppVersion(mContext));
            phone.setCountryCode(country.countryCode());

            // doOnNext comes after observeOn, so startCountdowns and its Handler posts run on the
            // UI thread.
            addSubscription(mDataRepository.getAuthStatus(phone).observeOn(mUIThread).doOnNext(this::onResendStatusLoaded)
                    .subscribe(this::onCodeRequested, e -> this.onCodeRequestError(e))
            );
        } else {
            addSubscription(mDataRepository.getAuthCode(getAuthCodeBody).observeOn(mUIThread).doOnNext(this::onCallStatusLoaded)
                    .subscribe(this::onCodeSent, e -> this.onCodeSendError(e))
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The countdowns are recomputed from the stored last SMS time, so time spent while stopped
        // is already counted.
        startCountdowns();
    }

    @Override
    public void onStop() {
        // Pending ticks are removed before the superclass stops, so no tick reaches the view after
        // onStop.
        cancelCountdowns();
        super.onStop();
    }

    /**
     * cancels countdowns
     */
    private void cancelCountdowns() {
        // removeCallbacks drops every pending post of that same Runnable instance.
        handler.removeCallbacks(resendTicker);
        handler.removeCallbacks(callTicker);
    }

    /**
     * starts countdowns
     *
     * @param resendCountdown =true to start progress bar of code resending
     * @param callCountdown   =true to start progress bar of call countdown
     */
    private void scheduleCountdowns(boolean resendCountdown, boolean callCountdown) {
        // Each call queues one tick one second ahead. Each tick queues the next one while time
        // remains, which makes a one-second chain.
        if (resendCountdown)
            handler.postDelayed(resendTicker, 1000L);

        if (callCountdown)
            handler.postDelayed(callTicker, 1000L);
    }

    /**
     * Kept in fields so postDelayed and removeCallbacks use the same instances; a new lambda on
     * each call would not be matched by removeCallbacks.
     */
    private Runnable resendTicker = () -> tickResendCountdown();

    private Runnable callTicker = () -> tickCallCountdown();

    private void onResendStatusLoaded(UserStatusDTO userStatusDTO) {
        startCountdowns();
    }

    private void startCountdowns() {
        // Nothing in this class writes the last SMS time; it only reads it from mUserManager.
        long lastSmsTime = mUserManager.getLastSmsTime();
        // Despite the names, both counters hold milliseconds. Example: last SMS 10 s ago gives
        // 35000 for resend and 230000 for call. Each is 0 once its own window (45 s for resend,
        // 4 minutes for call) has passed.
        resendSecondsLeft = (System.currentTimeMillis() - lastSmsTime > 45 * 1000 ? 0 : (int) (45 * 1000 - (System.currentTimeMillis() - lastSmsTime)));
        callSecondsLeft = (System.currentTimeMillis() - lastSmsTime > 60 * 4 * 1000 ? 0 : (int) (60 * 4 * 1000 - (System.currentTimeMillis() - lastSmsTime)));

        // Cancelling first means that a second start, such as onStart followed by a successful
        // request, replaces the running chains instead of adding one that ticks at double speed.
        cancelCountdowns();
        scheduleCountdowns(true, true);
    }

    private void onCodeRequested(UserStatusDTO userStatusDTO) {
        view.dismissProgressDialog();
        view.hideSoftKeyboard();
        StringUtils.isBlank(userStatusDTO.getAuthCode());
        view.hideLoadingIndicator();
        view.showSnackbarMessage(mContext.getString(R.string.code_has_been_send));
    }

    /**
     * Emits one empty ArrayList and then completes; callers use it only to keep the chain going.
     */
    protected Observable<List<Long>> emptyListObservable() {
        return Observable.just(new ArrayList<>());
    }

    /**
     * Works like sendCheckCode, but takes the code as an argument, skips validateCode and keyboard
     * hiding, and uses the registration variants of the token and status steps.
     */
    public void verifyCode(String countryName) {
        view.showLoadingIndicator();
        AnalyticsUtils.logAuthAction(mContext, "enterSmsScreen_send_sms_code");
        CheckAuthCodeBody checkAuthCodeBody = new CheckAuthCodeBody(DeviceUtils.getDeviceId(mContext), country.phoneCountryCode(), phoneNumber, countryName, AppInfoProvider.getAppVersion(mContext));
        addSubscription(mDataRepository.checkAuthCode(checkAuthCodeBody)
                .doOnNext(this::saveTokenAfterRegistration)
                .flatMap(this::checkRegisteredToken)
                .observeOn(mUIThread)
                .subscribe(this::onCodeVerified, this));
    }

    private void onCodeRequestError(Throwable throwable) {
        Logger.infoObject(this, "SmsCodePresenter makeUserStatusRequest onError() throwable = " + throwable.getMessage());
        view.hideLoadingIndicator();
        // The repeat action calls onResendClicked, which runs requestSmsCode again.
        view.showActionSnackbar(ErrorUtils.getThrowableMessage(mContext, throwable), mContext.getString(R.string.repeat), DialogInterface.BUTTON_NEGATIVE, this::onResendClicked);
    }

    private void onCallStatusLoaded(UserStatusDTO userStatusDTO) {
        startCountdowns();
    }

    private void onCodeSent(UserStatusDTO userStatusDTO) {
        StringUtils.isBlank(userStatusDTO.getAuthCode());
        view.hideLoadingIndicator();
        view.showSnackbarMessage(mContext.getString(R.string.code_has_been_send));
    }

    /**
     * error showing in case SMS code request was not successful
     */
    private void onCodeSendError(Throwable throwable) {
        Logger.infoObject(this, "SmsCodePresenter makeUserStatusRequest onError() throwable = " + throwable.getMessage());
        view.hideLoadingIndicator();
        view.showActionSnackbar(ErrorUtils.getThrowableMessage(mContext, throwable), mContext.getString(R.string.repeat), DialogInterface.BUTTON_NEGATIVE, this::onResendWithSmsClicked);
    }

    /**
     * Example: 35000 becomes 34000, the view shows 34 and the next tick is queued. A start value
     * of 500 becomes -500, the view shows 0 through integer division, and the chain stops. At 0 or
     * below the view is still updated once, and nothing more is queued.
     */
    private void tickResendCountdown() {
        if (resendSecondsLeft > 0) {
            resendSecondsLeft -= 1000;
            scheduleCountdowns(true, false);
        }

        view.showPhoneMax(resendSecondsLeft / 1000);
    }

    /**
     * Same stepping as tickResendCountdown, applied to the call counter and shown through
     * showCodeIndex.
     */
    private void tickCallCountdown() {
        if (callSecondsLeft > 0) {
            callSecondsLeft -= 1000;
            scheduleCountdowns(false, true);
        }

        view.showCodeIndex(callSecondsLeft / 1000);
    }

    private void applyCountryCodeToUser(UserDTO dto) {
        dto.setPhoneCode(country.phoneCountryCode());
    }

    private void applyPhoneNumberToUser(UserDTO dto) {
        dto.setPhoneNumber(phoneNumber);
    }

    @Override
    protected void showRepeatableError(String errorMessage) {
        view.showSnackbarMessage(errorMessage);
    }

    /**
     * Sends the code only when validateCode returns 0; otherwise it shows the returned string
     * resource as a snackbar.
     */
    public void submitCode() {
        int errorMessage = validateCode();
        if (errorMessage == 0)
            sendCheckCode();
        else
            view.showSnackbarMessage(mContext.getString(errorMessage));
    }

    /**
     * Stores the values that every request body, the registration screen and navigation read; it
     * must be called before requestSmsCode, submitCode or verifyCode.
     */
    public void initData(Country country, String phoneNumber, String email, int authType) {
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.authType = authType;
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
