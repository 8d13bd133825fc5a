/*
 * Wraps each call to the server API in an RxJava Observable that, for most calls, first makes sure
 * the session token is usable, then sends the request on the IO scheduler. ensureAuthenticated is
 * the shared gate. When the stored token is invalid and a user session exists, it refreshes the
 * token once, stores the new pair, reconnects the socket and emits true. Concurrent callers are
 * held back by the authInProgress flag and poll every 100 ms until the refresh ends. Each public
 * method chains that gate into a private request helper with flatMap; the helper ignores the
 * emitted Boolean and only calls mApiInterface. Login and registration use their own token
 * exchange instead. Settings, logout, auth code, social network and banner calls skip the gate
 * entirely.
 */
package com.fenmetor.livia.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.CitiesStatus;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.ClinicDTO;
import com.fenmetor.livia.model.dto.ClinicSmallDTO;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.dto.DoctorDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.ImageDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.model.dto.LocationIpDTO;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.TokenDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.model.dto.request.ChangeEventStatusBody;
import com.fenmetor.livia.model.dto.request.CheckAuthCodeBody;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkLinkBody;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.model.dto.request.ImageBody;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.model.dto.request.OrderStatus;
import com.fenmetor.livia.model.dto.request.OrderStatusBody;
import com.fenmetor.livia.model.dto.request.PhoneIdBody;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.dto.request.RegistrationBody;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.model.dto.request.UpdateMyCityBody;
import com.fenmetor.livia.model.dto.request.UpdateTokenBody;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.utils.AppInfoProvider;
import com.fenmetor.livia.utils.DeviceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Abstract base for the API model: it implements the service interface, but concrete subclasses
 * are what get created. The collaborators it uses (session, tokens, API, context, schedulers,
 * socket) are package-private or protected fields set through dependency injection.
 */
public abstract class BaseModelImpl implements LiviaApiService {
    /**
     * volatile because token refreshes run on the IO scheduler while calls may start on other
     * threads; a null value makes ensureAuthenticated skip refreshing and makes tokenBodyMapper
     * send nulls for the phone fields.
     */
    protected volatile UserSessionManager mUserManager;
    /**
     * Read by the gate (isTokenValid) and written by storeTokens and the login and registration
     * paths (storeToken); volatile so each thread sees the current instance.
     */
    volatile TokenManager mTokenManager;
    ApiInterface mApiInterface;
    Context mContext;
    Scheduler mUiThread;
    Scheduler mIOThread;
    SocketConnection socketConnection;
    /**
     * True while a token refresh started by ensureAuthenticated is running; it is read and written
     * only through the two synchronized accessors below.
     */
    private volatile boolean authInProgress = false;

    /**
     * Injection runs in the base constructor, so it has already happened when any subclass
     * constructor body runs; the app component must be built before an instance is created.
     */
    public BaseModelImpl() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Builds the refresh request from whatever state exists at subscription time. The phone code
     * and number come from the stored user and the refresh token from the stored token; each is
     * sent as null when its manager, user or token is missing. Device id and app version always
     * come from the context. Being static, it holds no reference to an instance.
     */
    private static final Func3<UserSessionManager, TokenManager, Context, UpdateTokenBody>
            tokenBodyMapper = (userManager, tokenManager, context) -> (new UpdateTokenBody(DeviceUtils.getDeviceId(context), (userManager != null) && (userManager.getUser() != null) ? userManager.getUser().phoneCode() : null, userManager != null && userManager.getUser() != null ?
            userManager.getUser().phoneNumber() : null, tokenManager != null && tokenManager.getToken() != null ? tokenManager.getToken().getRefreshToken() : null, AppInfoProvider.getAppVersion(context)));

    /**
     * Each private request helper takes the Boolean emitted by the auth gate as its last parameter
     * only so it fits as a flatMap target; the value is never read, and the helper just returns
     * the raw API Observable.
     */
    private Observable requestOrder(long orderId, Boolean ignoreMe) {
        return mApiInterface.getOrder(orderId);
    }

    private Observable requestOrders(ListBody listBody, String role, Boolean ignoreMe) {
        return mApiInterface.getOrders(listBody, role);
    }

    /**
     * Sends the status by its API name together with the customer id in one OrderStatusBody;
     * requestedStatus must be non-null, as getApiName is called on it directly.
     */
    private Observable requestOrderStatusChange(
            long orderId, OrderStatus requestedStatus,
            long customerId, Boolean ignoreMe) {
        return mApiInterface
                .changeOrderStatus(orderId,
                        new OrderStatusBody(requestedStatus.getApiName(), customerId));
    }

    private Observable requestOrdersStatistics(Boolean ignoreMe) {
        return mApiInterface.getOrdersStatistics();
    }

    private Observable requestProcedures(int startPosition, int limit, String searchString, long clinicId, int onlyCanInvolce, int onlyCanDirectConnect, int showClaimTreatment, Boolean ignoreMe) {
        return mApiInterface.getProcedures(startPosition, limit, searchString, clinicId, onlyCanInvolce, onlyCanDirectConnect, showClaimTreatment);
    }

    /**
     * Returns the value it has just stored, so setAuthInProgress(false) always returns false;
     * storeTokens depends on that to emit true. Being synchronized, the write and the read-back
     * cannot interleave with getAuthInProgress.
     */
    public synchronized boolean setAuthInProgress(boolean authInProgress) {
        this.authInProgress = authInProgress;
        return this.authInProgress;
    }

    /**
     * The volatile field would already make the read visible; synchronizing it as well keeps it
     * ordered with the setter.
     */
    public synchronized boolean getAuthInProgress() {
        return this.authInProgress;
    }

    /**
     * Hook that sees each retried error with its attempt number. The retry chains go on with the
     * attempt number alone, so nothing is kept here.
     */
    static void handleError(Throwable throwable, Integer attempt) {
    }

    // Refreshes an expired token before a request; while a refresh is already running, waits briefly and checks again.
    Observable<Boolean> ensureAuthenticated() {
        // Both checks run when the public method is called, not when its Observable is subscribed,
        // so an Observable built earlier and subscribed later keeps the decision made at build
        // time. With no session (mUserManager null or no user), nothing is refreshed and the
        // request goes out with whatever token is stored.
        if (!mTokenManager.isTokenValid() && mUserManager != null && mUserManager.hasUser()) {
            if (getAuthInProgress()) {
                // A second caller arriving during a refresh waits 100 ms and then re-runs the
                // whole check. Example: a refresh takes 250 ms, so the caller polls at about 100
                // ms and 200 ms, still sees the flag raised, and at about 300 ms finds a valid
                // token and emits true without a second refresh. If the refresh failed and the
                // token is still invalid with the flag now down, that poll starts its own refresh.
                return Observable.timer(100L, TimeUnit.MILLISECONDS, mIOThread).flatMap(this::retryAuthorized);
            }
            // The flag is raised when the result is subscribed to, on the subscribing thread before
            // the hop to IO, so a caller that comes next waits. The handlers in this chain
            // (storeTokens, onAuthError, onAuthComplete and the unsubscribe hook, which also runs
            // when the caller leaves before the hop) all lower it again.
            return Observable.just(true)
                    .flatMap(this::requestTokenRefreshWithRetry)
                    .map(this::storeTokens)
                    .doOnError(this::onAuthError)
                    .doOnCompleted(this::onAuthComplete)
                    .subscribeOn(mIOThread)
                    .doOnSubscribe(() -> setAuthInProgress(true))
                    .doOnUnsubscribe(this::onAuthComplete);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * The timer value is dropped; the only point of this method is to re-enter the gate after the
     * delay.
     */
    private Observable retryAuthorized(Long aLong) {
        return ensureAuthenticated();
    }

    /**
     * Stores the new pair with the current wall-clock time as the issue time, which the token
     * manager uses for its validity check, and asks the socket to reconnect with the new
     * credentials before the waiting request goes on.
     */
    private Boolean storeTokens(TokenDTO tokenDTO) {
        mTokenManager.storeToken(tokenDTO.getAccessToken(), tokenDTO.getRefreshToken(), System.currentTimeMillis());
        socketConnection.connect(true, 1);
        // Lowers the flag so pollers can pass; since setAuthInProgress(false) returns false, the
        // negation makes this emit true every time.
        return !setAuthInProgress(false);
    }

    /**
     * Lowering the flag on error lets a later caller try a fresh refresh instead of polling
     * forever; the error itself still reaches the subscriber.
     */
    private void onAuthError(Throwable throwable) {
        setAuthInProgress(false);
    }

    private void onAuthComplete() {
        setAuthInProgress(false);
    }

    /**
     * The auth gate runs without an outer subscribeOn here; the payout request itself is moved to
     * the IO scheduler inside requestPayout.
     */
    @Override
    public Observable<BaseDTO> hitPayoutAPi(Feeses feeses) {
        return ensureAuthenticated().flatMap(aBoolean -> requestPayout(feeses, aBoolean));
    }

    @Override
    public Observable<PaymentTransactionDtoTop> getPaymentTransactions(ListBody listBody, String searchString) {
        // A positive option selects the API overload that sends it; zero or a negative value uses
        // the overload without it. Example: option 2 sends start, limit, 2 and the search string,
        // while option 0 sends start, limit and the search string only.
        if (listBody.getOption() > 0) {
            return ensureAuthenticated()
                    .flatMap(aBoolean -> requestPaymentsWithOption(listBody, searchString, aBoolean))
                    .subscribeOn(mIOThread);
        } else {
            return ensureAuthenticated()
                    .flatMap(aBoolean -> requestPayments(listBody, searchString, aBoolean))
                    .subscribeOn(mIOThread);
        }
    }

    /**
     * The retry-free payout call is put on the IO scheduler here because the public method adds
     * none.
     */
    private Observable requestPayout(Feeses feeses, Boolean ignoreMe) {
        return mApiInterface.hitPayoutAPi(feeses)
                .subscribeOn(mIOThread);
    }

    private Observable requestPayments(ListBody listBody, String searchString, Boolean ignoreMe) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(),
                searchString);
    }

    private Observable requestPaymentsWithOption(ListBody listBody, String searchString, Boolean ignoreMe) {
        return mApiInterface.getPayments(listBody.getStartPosition(), listBody.getLimit(),listBody.getOption(),
                searchString);
    }

    /**
     * zip of three single-item streams emits exactly one UpdateTokenBody. Since retryWhen
     * resubscribes to the whole chain, the mapper runs again on each attempt and reads the refresh
     * token stored at that moment. In the handler, each error is paired with an attempt number
     * from range(1, 4). The first failure waits 1 s and resubscribes, the second waits 2 s; the
     * third takes the other branch, which starts no timer and only subscribes to the error stream
     * again.
     */
    private Observable<TokenDTO> requestTokenRefreshWithRetry(Boolean aBoolean) {
        return Observable.zip(Observable.just(mUserManager), Observable.just(mTokenManager), Observable.just
                (mContext), tokenBodyMapper)
                .flatMap(this::requestTokenRefresh)
                .retryWhen(errors -> errors
                        .zipWith(Observable.range(1, 4), (error, attempt) -> attempt)
                        .flatMap(attempt -> attempt < 3 ? Observable.timer(attempt, TimeUnit.SECONDS)
                                : errors.flatMap(Observable::error).flatMap(error -> Observable.just(10))));
    }

    /**
     * Needs no token because it starts the login; the SMS timestamp is recorded only after the
     * server answers, so a failed request leaves the previous send time in place.
     */
    @Override
    public Observable<UserStatusDTO> getAuthCode(final GetAuthCodeBody body) {
        return mApiInterface.getAuthCode(body).flatMap(this::handleAuthStatus).subscribeOn(mIOThread);
    }

    /**
     * Updates the session's SMS time as a side effect on the IO scheduler and passes the status on
     * unchanged.
     */
    private Observable handleAuthStatus(UserStatusDTO userStatus) {
        mUserManager.updateSmsTime();
        return Observable.just(userStatus);
    }

    /**
     * requestUser ignores the Boolean from the token exchange, so the user is fetched whether
     * storeToken reported success or not, and also when a still-valid token made the exchange a
     * no-op.
     */
    @Override
    public Observable<UserDTO> loginWithAuthCode(final GetAuthCodeBody body) {
        return this.authenticateWithAuthCode(body).flatMap(this::requestUser);
    }

    @Override
    public Observable<LocationIpDTO> getLocationIp() {
        // Passes a full URL instead of a relative path and skips ensureAuthenticated, so no token
        // is needed. The ipapi.base.url setting points it elsewhere, as for the other base URLs.
        return mApiInterface.getGeolocation(System.getProperty("ipapi.base.url", "http://ip-api.com/") + "json/")
                .subscribeOn(mIOThread);
    }

    /**
     * A still-valid token short-circuits to true without any call. Otherwise the refresh body
     * takes the phone code and number from the login body instead of the stored user, since no
     * user may be stored yet.
     */
    public Observable<Boolean> authenticateWithAuthCode(final GetAuthCodeBody body) {
        if (mTokenManager.isTokenValid()) {
            return Observable.just(true);
        } else {
            // This path does not touch authInProgress, so it does not block or release callers
            // waiting in ensureAuthenticated.
            return Observable
                    .zip(
                            Observable.just(body),
                            Observable.just(mTokenManager),
                            Observable.just(mContext),
                            new Func3<GetAuthCodeBody, TokenManager, Context, UpdateTokenBody>() {
                                @Override
                                public UpdateTokenBody call(GetAuthCodeBody getAuthCodeBody,
                                                         TokenManager tokenManager, Context context) {
                                    // tokenManager.getToken() must be non-null here because its
                                    // refresh token is read without a null check, unlike in
                                    // tokenBodyMapper.
                                    return new UpdateTokenBody(
                                            DeviceUtils.getDeviceId(context),
                                            getAuthCodeBody.getPhoneCode(),
                                            getAuthCodeBody.getPhoneNumber(),
                                            tokenManager.getToken().getRefreshToken(),
                                            AppInfoProvider.getAppVersion(mContext));
                                }
                            })
                    .flatMap(this::requestTokenUpdate)
                    .retryWhen(errors -> errors
                            .zipWith(Observable.range(1, 4), (error, attempt) -> attempt)
                            .flatMap(attempt -> attempt < 3 ? Observable.timer(attempt, TimeUnit.SECONDS)
                                    : errors.flatMap(Observable::error).flatMap(error -> Observable.just(10))))
                    .map(new Func1<TokenDTO, Boolean>() {
                        @Override
                        public Boolean call(TokenDTO tokenDTO) {
                            // Emits storeToken's own result, so a failed store reaches the caller
                            // as false rather than as an error.
                            boolean ok = mTokenManager.storeToken(tokenDTO.getAccessToken(),
                                    tokenDTO
                                            .getRefreshToken(),
                                    System.currentTimeMillis());
                            // The socket reconnect is requested after storing, whatever storeToken
                            // returned.
                            socketConnection.connect(true, 1);
                            return ok;
                        }
                    })
                    .subscribeOn(mIOThread);
        }
    }

    /**
     * Same exchange and retry policy as authenticateWithAuthCode, but the phone comes from the
     * registration body and the body is built by buildUpdateTokenBody.
     */
    public Observable<Boolean> authenticateWithRegistration(final RegistrationBody body) {
        if (mTokenManager.isTokenValid()) {
            return Observable.just(true);
        } else {
            return Observable
                    .zip(
                            Observable.just(body),
                            Observable.just(mTokenManager),
                            Observable.just(mContext),
                            (registrationBody, tokenManager, context) -> buildUpdateTokenBody(registrationBody, tokenManager,
                                    context))
                    .flatMap(this::requestTokenUpdateAfterRegister)
                    .retryWhen(errors -> errors
                            .zipWith(Observable.range(1, 4), (error, attempt) -> attempt)
                            .flatMap(attempt -> attempt < 3 ? Observable.timer(attempt, TimeUnit.SECONDS)
                                    : errors.flatMap(Observable::error).flatMap(error -> Observable.just(10))))
                    .map(new Func1<TokenDTO, Boolean>() {
                        @Override
                        public Boolean call(TokenDTO tokenDTO) {
                            boolean ok = mTokenManager.storeToken(tokenDTO.getAccessToken(),
                                    tokenDTO
                                            .getRefreshToken(),
                                    System.currentTimeMillis());
                            socketConnection.connect(true, 1);
                            return ok;
                        }
                    })
                    .subscribeOn(mIOThread);
        }
    }

    /**
     * App version is read from the mContext field, not the context argument; both come from the
     * same zip source, so they refer to the same context. The stored token must be non-null, as in
     * the login path.
     */
    private UpdateTokenBody buildUpdateTokenBody(RegistrationBody body, TokenManager tokenManager,
                                                 Context context) {
        return new UpdateTokenBody(
                DeviceUtils.getDeviceId(context),
                body.getPhoneCode(),
                body.getPhoneNumber(),
                tokenManager.getToken().getRefreshToken(),
                AppInfoProvider.getAppVersion(mContext));
    }

    /**
     * The three token helpers all call updateToken with the given body and differ only in which
     * flow uses them.
     */
    private Observable<TokenDTO> requestTokenUpdate(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private Observable<TokenDTO> requestTokenUpdateAfterRegister(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    private Observable<TokenDTO> requestTokenRefresh(UpdateTokenBody body) {
        return mApiInterface.updateToken(body);
    }

    @Override
    public Observable<ClaimFormFullDTO> getClaimFormFromHistoryForPatientAndICD10(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClaimFormFromHistory(getClaimForPatientAndICD10CodeBody, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestClaimFormFromHistory(GetClaimForPatientAndICD10CodeBody getClaimForPatientAndICD10CodeBody, Boolean aBoolean) {
        return mApiInterface.getClaimFormFromHistoryForPatientAndICD10(getClaimForPatientAndICD10CodeBody);
    }

    @Override
    public Observable<BaseListDTO<CityDTO>> getCities(int limit, int offset, String id, String country, String city) {
        // TextUtils.isEmpty treats both null and "" as empty. Without a country only active cities
        // are requested and the city search string is not sent. With a country, both the country
        // and the city string go to the filtered overload. The id argument is forwarded as the
        // helpers' role parameter.
        if (TextUtils.isEmpty(country)) {
            return ensureAuthenticated().flatMap(aBoolean -> requestActiveCities(limit, offset, id, aBoolean))
                    .subscribeOn(mIOThread);
        } else {
            return ensureAuthenticated()
                    .flatMap(aBoolean -> requestFilteredCities(limit, offset, id, country, city, aBoolean))
                    .subscribeOn(mIOThread);
        }
    }

    private Observable requestUserStatus(Boolean aBoolean) {
        return mApiInterface.getUserStatus();
    }

    private Observable requestPharmacyWorkingHours(long pharmacyId, Boolean b) {
        return mApiInterface.getPharmacyWorkingHours(pharmacyId);
    }

    @Override
    public Observable<BaseListDTO<WorkingDayDTO>> getPharmacyWorkingHours(long pharmacyId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestPharmacyWorkingHours(pharmacyId, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestUpdatePharmacyWorkingHours(List<WorkingDayDTO> workingHours, Boolean ignoreMe) {
        return mApiInterface.updatePharmacyWorkingHours(workingHours);
    }

    @Override
    public Observable<BaseDTO> updatePharmacyWorkingHours(List<WorkingDayDTO> workingHours) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestUpdatePharmacyWorkingHours(workingHours, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * Sent without the auth gate; the body carries the device id so the server can match the later
     * profile request to this device.
     */
    @Override
    public Observable<SocialNetworkLinkDTO> getSocialNetworkLink(SocialNetworkType socialNetworkType) {
        return mApiInterface.getSocialNetworkLink(new GetSocialNetworkLinkBody(DeviceUtils
                .getDeviceId(mContext),
                socialNetworkType))
                .subscribeOn(mIOThread);
    }

    /**
     * Sent without the auth gate, as it belongs to a social sign-in flow.
     */
    @Override
    public Observable<SocialNetworksProfileDTO> getSocialNetworkProfile(GetSocialNetworkProfileBody getSocialNetworkProfileBody) {
        return mApiInterface.getSocialNetworkProfile(getSocialNetworkProfileBody)
                .subscribeOn(mIOThread);
    }

    /**
     * Runs without the auth gate.
     */
    @Override
    public Observable<SettingsDTO> getSettings() {
        return mApiInterface.getSettings().subscribeOn(mIOThread);
    }

    /**
     * Runs without the auth gate, so a logout can still be sent with an expired token. The flag
     * goes out as 1 when all is true and 0 otherwise, along with the type's index.
     */
    @Override
    public Observable<BaseDTO> logout(LogoutType type, boolean all) {
        return mApiInterface.logout(type.getTypeIndex(), all ? 1 : 0).subscribeOn(mIOThread);
    }

    /**
     * Used after login; it fetches the user on the IO scheduler without the gate, since the token
     * has only just been stored.
     */
    private Observable requestUser(Boolean aBoolean) {
        return mApiInterface.getUser().subscribeOn(mIOThread);
    }

    /**
     * Runs without the auth gate; it returns a TokenDTO that this method does not store.
     */
    @Override
    public Observable<TokenDTO> checkAuthCode(CheckAuthCodeBody code) {
        return mApiInterface.checkAuthCode(code).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> createTreatment(CreateTreatmentBody body) {
        return ensureAuthenticated().flatMap(aBoolean -> requestCreateTreatment(body, aBoolean)).subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> editTreatment(CreateTreatmentBody body, long treatmentId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestEditTreatment(body, treatmentId, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<TreatmentDTO> getTreatment(long treatmentId) {
        return ensureAuthenticated().flatMap(aBoolean -> requestTreatment(treatmentId, aBoolean)).subscribeOn(mIOThread);
    }

    private Observable requestCreateTreatment(CreateTreatmentBody body, Boolean aBoolean) {
        return mApiInterface.createTreatment(body);
    }

    private Observable requestEditTreatment(CreateTreatmentBody body, long treatmentId, Boolean aBoolean) {
        return mApiInterface.editTreatment(body, treatmentId);
    }

    private Observable requestTreatment(long treatmentId, Boolean aBoolean) {
        return mApiInterface.getTreatment(treatmentId);
    }

    @Override
    public Observable<ClaimFormSmallDTO> createClaimForm(CreateClaimFormBody body) {
        return ensureAuthenticated().flatMap(aBoolean -> requestCreateClaimForm(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseIdDTO> editClaimForm(CreateClaimFormBody body, long id) {
        return ensureAuthenticated().flatMap(aBoolean -> requestEditClaimForm(body, id, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestCreateClaimForm(CreateClaimFormBody body, Boolean aBoolean) {
        return mApiInterface.createClaimForm(body);
    }

    private Observable requestEditClaimForm(CreateClaimFormBody body, long id, Boolean aBoolean) {
        return mApiInterface.editClaimForm(body, id);
    }

    /**
     * Runs without the auth gate, unlike the other treatment and claim calls around it.
     */
    @Override
    public Observable<BaseDTO> checkAvailableTreatments(long procedureId, long claimId) {
        return mApiInterface.checkAvailableTreatments(procedureId, claimId)
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<ResponseIcdCodeValidation> checkIsIcdValid(ValidateIcdCode body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestIcdValidation(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestIcdValidation(ValidateIcdCode body, Boolean aBoolean) {
        return mApiInterface.checkIsIcdValid(body);
    }

    /**
     * No outer subscribeOn here; requestEventData puts the API call on the IO scheduler while the
     * gate runs on the subscriber's thread.
     */
    @Override
    public Observable<AppointmentDetailDto> getAppointmentDetail(Long eventId, String role) {
        return ensureAuthenticated().flatMap(aBoolean -> requestEventData(eventId, role, aBoolean));
    }

    private Observable requestEventData(Long eventId, String role, Boolean aBoolean) {
        return mApiInterface.getEventData(eventId, role)
                .subscribeOn(mIOThread);
    }

    private Observable requestPatientInsuranceCompanies(int limit, int page, String searchString, long patientId, boolean insuranceInvoiceable, Boolean ignoreMe) {
        return mApiInterface.getAllPatientInsuranceCompanies(limit, page, searchString, patientId,
                insuranceInvoiceable);
    }

    @Override
    public Observable<BaseListDTO<CustomerInsuranceDTO>> getAllPatientInsuranceCompanies(int limit, int page, String searchString, long patientId, boolean insuranceInvoiceable) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestPatientInsuranceCompanies(limit, page, searchString, patientId,
                        insuranceInvoiceable, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<ClinicSmallDTO>> getAllDoctorClinics(int limit, int page, long doctorId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestAllDoctorClinics(limit, page, doctorId, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<TreatmentDTO>> getTreatmentsByClaim(int limit, int page, long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestTreatmentsByClaim(limit, page, id, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> editEvent(long eventId, CreateEventBody body) {
        return ensureAuthenticated().flatMap(aBoolean -> requestEditEvent(eventId, body, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestEditEvent(long eventId, CreateEventBody body, Boolean aBoolean) {
        return mApiInterface.editEvent(eventId, body);
    }

    private Observable requestAllDoctorClinics(int limit, int page, long doctorId, Boolean aBoolean) {
        return mApiInterface.getAllDoctorClinics(limit, page, doctorId);
    }

    private Observable requestTreatmentsByClaim(int limit, int page, long id, Boolean aBoolean) {
        return mApiInterface.getTreatmentsByClaim(limit, page, id);
    }

    private Observable requestImageUpload(ImageBody body, Boolean ignoreMe) {
        return mApiInterface.uploadImage(body);
    }

    /**
     * A null procedureId is sent as -1, so the API always receives a number; the search type goes
     * as its API name.
     */
    private Observable requestSearch(SearchBody body, SearchType searchType, Long procedureId,
                                     Boolean ignoreMe) {
        return mApiInterface.search(body,
                searchType.getSearchTypeName(),
                procedureId != null ? procedureId : -1);
    }

    private Observable requestDeleteClaim(long id, Boolean aBoolean) {
        return mApiInterface.deleteClaim(id);
    }

    private Observable requestDeleteTreatment(long id, Boolean aBoolean) {
        return mApiInterface.deleteTreatment(id);
    }

    @Override
    public Observable<BaseDTO> deleteClaim(long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDeleteClaim(id, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * Calls the same deleteEvent endpoint as removeDoctorEvent; the two names serve different
     * callers.
     */
    @Override
    public Observable<BaseDTO> deleteAppointment(long appointmentId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> mApiInterface.deleteEvent(appointmentId))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> removeDoctorEvent(long eventId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> mApiInterface.deleteEvent(eventId))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> deleteTreatment(long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDeleteTreatment(id, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * The device id is attached to the verification request so the server can tie the code to this
     * device.
     */
    private Observable requestSendCodeForVerifying(long id, Boolean aBoolean) {
        return mApiInterface.sendCodeForVerifying(id, new PhoneIdBody(DeviceUtils.getDeviceId(mContext)));
    }

    @Override
    public Observable<BaseDTO> sendCodeForVerifying(long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestSendCodeForVerifying(id, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestFreeDoctorEvents(int limit, int offset, GetDoctorTimesBody body, Boolean aBoolean) {
        return mApiInterface.getFreeDoctorEvents(limit, offset, body);
    }

    @Override
    public Observable<BaseListDTO<DoctorEventDTO>> getFreeDoctorEvents(int limit, int offset, GetDoctorTimesBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestFreeDoctorEvents(limit, offset, body, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<ClaimFormFullDTO> getClaimForm(long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClaimForm(id, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestClaimForm(long id, Boolean aBoolean) {
        return mApiInterface.getClaimForm(id);
    }

    @Override
    public Observable<BaseListDTO<ICD10CodeDTO>> getICD10CodesForInsuranceCompany(int limit, int offset, String searchString, long insuranceCompanyId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestIcdCodesForInsurance(limit, offset, searchString,
                        insuranceCompanyId, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestIcdCodesForInsurance(int limit, int offset, String searchString,
                                                   long insuranceCompanyId,
                                                   Boolean aBoolean) {
        return mApiInterface.getICD10CodesForInsuranceCompany(limit, offset, searchString,
                insuranceCompanyId);
    }

    @Override
    public Observable<ImageDTO> uploadImage(ImageBody body) {
        return ensureAuthenticated().flatMap(aBoolean -> requestImageUpload(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<SearchDTO>> searchDrugs(SearchBody body, SearchType searchType, Long procedureId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestSearch(body, searchType, procedureId, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestFaq(ListBody body, Boolean aBoolean) {
        return mApiInterface.faq(body);
    }

    @Override
    public Observable<BaseListDTO<FaqDTO>> faq(ListBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestFaq(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * Retries only the push-token call, not the auth gate before it, with the same policy as the
     * token refresh: waits of 1 s and then 2 s for the first two failures, and the non-timer
     * branch from the third failure on.
     */
    private Observable requestPushTokenUpdate(PushTokenBody body, Boolean ignoreMe) {
        return mApiInterface.updatePushToken(body)
                .retryWhen(errors -> errors
                        .zipWith(
                                Observable.range(1, 4),
                                (error, attempt) -> attempt)
                        .flatMap(attempt -> (attempt < 3) ? Observable
                                .timer(attempt, TimeUnit
                                        .SECONDS) : errors
                                .flatMap(Observable::error)
                                .flatMap(error -> Observable
                                        .just(10))));
    }

    @Override
    public Observable<BaseDTO> updatePushToken(PushTokenBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestPushTokenUpdate(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestDeliveryMan(long id, Boolean aBoolean) {
        return mApiInterface.getDeliveryMan(id);
    }

    @Override
    public Observable<DeliveryManDTO> getDeliveryMan(long id) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDeliveryMan(id, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Clinic*/
    private Observable requestClinic(long id, String role, Boolean ignoreMe) {
        return mApiInterface
                .getClinic(
                        id,
                        role);
    }

    @Override
    public Observable<ClinicDTO> getClinic(long clinicId, String role) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClinic(clinicId, role, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestUserInfo(Boolean ignoreMe) {
        return mApiInterface
                .getUser();
    }

    @Override
    public Observable<UserDTO> getUser() {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestUserInfo(aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Confirmation code verification*/
    private Observable requestClaimVerification(long claimId,
                                                VerifyClaimBody body,
                                                Boolean ignoreMe) {
        return mApiInterface
                .verifyClaim(claimId, body);
    }

    @Override
    public Observable<BaseDTO> verifyClaim(long claimId, VerifyClaimBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClaimVerification(claimId, body, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Claims*/
    private Observable
    requestClaimsByPatientOrDoctor(int limit, int offset, String searchString,
                                   Long patientId, Long doctorId, String icdCode,
                                   String role, Boolean ignoreMe) {
        // Absent filters are sent as sentinel values: a null patientId or doctorId becomes -1, and
        // a null or empty icdCode becomes "". Example: patientId 42, doctorId null and icdCode
        // null go out as 42, -1 and "".
        return mApiInterface
                .getClaimsWithPatientOrDoctorAndICD10(
                        limit,
                        offset,
                        searchString,
                        patientId != null ? patientId : -1,
                        doctorId != null ? doctorId : -1,
                        !TextUtils.isEmpty(icdCode) ? icdCode : "",
                        role);
    }

    /**
     * All filters are optional here; the mapping to sentinels happens in
     * requestClaimsByPatientOrDoctor.
     */
    @Override
    public Observable<BaseListDTO<ClaimFormSmallDTO>> getClaimForms(int limit, int offset, String searchString, Long patientId, Long doctorId, String icdCode, String role) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClaimsByPatientOrDoctor(limit, offset, searchString, patientId,
                        doctorId, icdCode, role, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Customers*/
    private Observable requestCustomer(long id, long orderId, Long customerId, Boolean ignoreMe) {
        // customerId may be null and is passed to the API unchanged, unlike the claim and search
        // helpers that replace null with -1.
        return mApiInterface
                .getCustomer(
                        id,
                        orderId,
                        customerId);
    }

    /**
     * parentOrderId is forwarded as the helper's customerId argument.
     */
    @Override
    public Observable<CustomerDTO> getCustomer(long id, long orderId, Long parentOrderId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestCustomer(id, orderId, parentOrderId, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*New phone registration*/
    private Observable requestNewPhone(NewPhoneBody body, Boolean ignoreMe) {
        return mApiInterface
                .makeNewPhoneRequest(body);
    }

    @Override
    public Observable<NewPhoneDTO> makeNewPhoneRequest(NewPhoneBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestNewPhone(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Claim status change*/
    private Observable requestClaimStatusChange(long id,
                                                ClaimStatus requestedStatus,
                                                Boolean ignoreMe) {
        // Despite the public name getClaimFormByStatus, this sends the status id through
        // editClaimStatus and returns the claim the server sends back.
        return mApiInterface
                .editClaimStatus(
                        id,
                        requestedStatus.getStatusId());
    }

    @Override
    public Observable<ClaimFormFullDTO> getClaimFormByStatus(long id, ClaimStatus requestedStatus) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestClaimStatusChange(id, requestedStatus, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Orders*/
    @Override
    public Observable<BaseListDTO<BaseOrderDTO>> getOrders(ListBody body, String role) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestOrders(body, role, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<OrdersStatisticsDTO> getOrdersStatistics() {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestOrdersStatistics(aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateOrderStatus(long id,
                                                 OrderStatus requestedStatus,
                                                 long customerId) {
        // requestedStatus is mapped to its API name only when the gate emits, so a null status
        // fails inside the stream rather than at call time.
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestOrderStatusChange(id, requestedStatus, customerId,
                        aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * The id passed in goes through requestOrder to the API's getOrder as is.
     */
    @Override
    public Observable<OrderDTO> getOrder(long customerId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestOrder(customerId, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Doctor*/
    private Observable requestDoctor(long id, long orderId, String role, Boolean ignoreMe) {
        return mApiInterface
                .getDoctor(
                        id,
                        orderId,
                        role);
    }

    @Override
    public Observable<DoctorDTO> getDoctor(long id, long orderId, String role) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDoctor(id, orderId, role, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestDoctorWorkingHours(long clinicId, Boolean ignoreMe) {
        return mApiInterface
                .getDoctorWorkingHours(clinicId);
    }

    private Observable requestLabListByClaim(Long eventId, Boolean aBoolean) {
        return mApiInterface.getLabListByClaim(eventId);
    }

    @Override
    public Observable<BaseListDTO<DoctorWorkingDayDTO>> getDoctorWorkingHours(long clinicId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDoctorWorkingHours(clinicId, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseListDTO<LabListModel>> getLabList(int startPosition, int pageSize, Long eventId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestLabListByClaim(eventId, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestUpdateDoctorWorkingHours(long clinicId,
                                                       List<DoctorWorkingDayDTO> workingHours,
                                                       Boolean ignoreMe) {
        return mApiInterface
                .updateDoctorWorkingHours(
                        clinicId,
                        workingHours);
    }

    @Override
    public Observable<BaseDTO> updateDoctorWorkingHours(long clinicId,
                                                        List<DoctorWorkingDayDTO> workingHours) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestUpdateDoctorWorkingHours(clinicId, workingHours, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*DoctorEvent*/
    private Observable requestEventStatusChange(long eventId,
                                                DoctorEventTypeStatus requestedStatus,
                                                Boolean ignoreMe) {
        // The enum itself is wrapped in the request body; its serialized form is decided by
        // ChangeEventStatusBody.
        return mApiInterface
                .changeEventStatus(
                        eventId,
                        new ChangeEventStatusBody(requestedStatus));
    }

    @Override
    public Observable<BaseDTO> updateDoctorEventStatus(long eventId,
                                                       DoctorEventTypeStatus requestedStatus) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestEventStatusChange(eventId, requestedStatus, aBoolean))
                .subscribeOn(mIOThread);
    }

    /*Drugs*/
    private Observable requestDrug(long orderId, DrugType drugType, Boolean ignoreMe) {
        // The drug type is sent as its status code, next to the order id.
        return mApiInterface.getDrug(
                orderId,
                drugType.getStatusCode());
    }

    @Override
    public Observable<DrugDTO> getDrugByType(long orderId, DrugType drugType) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestDrug(orderId, drugType, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestRegistration(RegistrationBody body, Boolean aBoolean) {
        return mApiInterface.registerUser(body);
    }

    private Observable requestEditUser(RegistrationBody body, Boolean aBoolean) {
        return mApiInterface.editUser(body);
    }

    /**
     * Registration replaces the auth gate with the registration token exchange, so it also works
     * before any user is stored; the Boolean that exchange emits is ignored.
     */
    @Override
    public Observable<UserDTO> registerUser(RegistrationBody body) {
        return authenticateWithRegistration(body)
                .flatMap(aBoolean -> requestRegistration(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<UserDTO> editUser(RegistrationBody body) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestEditUser(body, aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestUpdateMyCity(long cityId, Boolean ignoreME) {
        return mApiInterface.updateMyCity(new UpdateMyCityBody(cityId));
    }

    @Override
    public Observable<BaseDTO> updateMyCity(long cityId) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestUpdateMyCity(cityId, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * Banner tracking runs without the auth gate, so it also works when no valid token is held.
     */
    @Override
    public Observable<BaseDTO> updateCountForBanner(TrackBannerRequestModel trackBannerRequestModel) {
        return mApiInterface.updateCountForBanner(trackBannerRequestModel)
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<BaseDTO> updateStatusOrderAppointentChargedPrescription(RequestModelFlutterWaveModel requestModelFlutterWaveModel) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestFlutterWaveStatusUpdate(requestModelFlutterWaveModel,
                        aBoolean))
                .subscribeOn(mIOThread);
    }

    private Observable requestFlutterWaveStatusUpdate(RequestModelFlutterWaveModel requestModelFlutterWaveModel, Boolean aBoolean) {
        return mApiInterface.updateStatusOrderAppointentChargedPrescription(requestModelFlutterWaveModel);
    }

    /**
     * Both city helpers always filter by the ACTIVE status id; inactive cities cannot be requested
     * through this class.
     */
    private Observable requestActiveCities(int limit, int offset, String role, Boolean ignoreMe) {
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(),
                limit, offset, role);
    }

    /**
     * searchString here is the city argument from getCities, sent together with the country.
     */
    private Observable requestFilteredCities(int limit, int offset, String role, String country,
                                             String searchString, Boolean ignoreMe) {
        return mApiInterface.getCities(CitiesStatus.ACTIVE.getStatusApiId(), limit, offset, role, country,
                searchString);
    }

    private Observable requestAmountForWithdrawal(int socialNetworkLinkId, String profit, Boolean aBoolean) {
        return mApiInterface.getAmountForWithdrawal(socialNetworkLinkId, profit);
    }

    @Override
    public Observable<AmountForWithdrawalDTO> getAmountForWithdrawal(int socialNetworkLinkId, String profit) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestAmountForWithdrawal(socialNetworkLinkId, profit, aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * A method reference works as the flatMap target because the helper's only parameter is the
     * ignored Boolean.
     */
    private Observable requestInsurancePayout(Boolean aBoolean) {
        return mApiInterface.getInsurancePayout();
    }

    @Override
    public Observable<PayoutOptionResponseModel> getInsurancePayout() {
        return ensureAuthenticated()
                .flatMap(this::requestInsurancePayout)
                .subscribeOn(mIOThread);
    }

    /**
     * The first argument is always sent as 0L, whatever the caller passes; only the paging and
     * search values vary.
     */
    private Observable requestSpecialities(int limit, int offset, String searchString,
                                           String searchStringBy, Boolean aBoolean) {
        return mApiInterface.getSpecialities(0L, limit, offset, searchString, searchStringBy);
    }

    @Override
    public Observable<BaseListDTO<DoctorSpecialityDTO>> getDoctorSpecialities(int limit, int offset, String searchString, String searchStringBy) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestSpecialities(limit, offset, searchString,
                        searchStringBy, aBoolean))
                .subscribeOn(mIOThread);
    }

    @Override
    public Observable<UserStatusDTO> getUserStatus() {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestUserStatus(aBoolean))
                .subscribeOn(mIOThread);
    }

    /**
     * All seven filter values go to the API unchanged; the int flags are passed as given, with no
     * conversion to booleans.
     */
    @Override
    public Observable<BaseListDTO<ProcedureDTO>> getProcedures(int startPosition, int limit, String searchString, long clinicId, int onlyCanInvolce, int onlyCanDirectConnect, int showClaimTreatment) {
        return ensureAuthenticated()
                .flatMap(aBoolean -> requestProcedures(startPosition, limit, searchString, clinicId,
                        onlyCanInvolce, onlyCanDirectConnect, showClaimTreatment, aBoolean))
                .subscribeOn(mIOThread);
    }
}
