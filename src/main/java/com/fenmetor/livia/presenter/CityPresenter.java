/*
 * Loads a paged list of cities for the user's country and records the city the user picks, then
 * routes to the next screen. Before loading, call loadUserData so that countryUserBody supplies
 * the country filter. Before selectCity, call setRegistrationData, because isRegistration and
 * pendingPhone decide both what is saved and where navigation goes. Paging state (offset,
 * lastQuery, hasMore, loading) comes from BaseListPresenter and is updated by the load pipeline.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.CityView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CityDTO;
import com.fenmetor.livia.model.dto.request.GetAuthCodeBody;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.DeviceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class CityPresenter extends BaseListPresenter {

    /**
     * Set by setView and used by every UI callback, so setView must run before any load or
     * selection result arrives.
     */
    private CityView view;

    /**
     * Filled from the inherited userBody by loadUserData, or left null when AppConfig.currentType
     * is 3. While it is null, both country getters return empty strings.
     */
    private UserBodyForSave countryUserBody;
    private boolean isRegistration;
    private String pendingPhone;

    public CityPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // A single item goes through a 100 ms debounce and then triggers one city request. The
        // items are flattened, filtered, mapped to City and collected back into one list. On the
        // UI thread, onCitiesLoaded updates the paging flags before showCities renders the list.
        // Errors go to this presenter. The result is stored in the inherited subscription field
        // rather than passed to addSubscription.
        subscription = Observable.just(1)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .flatMap(integer -> requestCities(limit, integer))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(new Func1<CityDTO, Boolean>() {
                    @Override
                    public Boolean call(CityDTO item) {
                        // A city is kept only if all four values are non-null. For example, a city
                        // with a null country code is dropped before mapping.
                        return item != null && item.getId() != null && item.getCountryId() != null && item.getCountryCode() != null;
                    }
                })
                .map(CityDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(list -> onCitiesLoaded(list))
                .subscribe(list -> showCities(list), this);
    }

    /**
     * Reads the inherited offset and lastQuery fields and the country getters. The limit argument
     * is passed through, but the count argument is not used.
     */
    private Observable<BaseListDTO<CityDTO>> requestCities(int limit, Integer count) {
        return mDataRepository.getCities(offset, limit, lastQuery, getUserCountryCode(), getUserCountryId());
    }

    private void showCities(List<City> list) {
        view.showCities(list);
        view.hideLoadingIndicator();
    }

    private void onCitiesLoaded(List<City> list) {
        view.dismissSnackbar();
        // hasMore is based on the size after filtering. If a page holds 20 cities and every one is
        // dropped by the filter, paging stops.
        hasMore = list.size() > 0;
        loading = false;
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    /**
     * Takes no action, so a base-class request to clear items leaves the shown list as it is.
     */
    @Override
    protected void clearItems() {
    }

    /**
     * Returns an empty string when no country body is set. Otherwise it returns whatever the body
     * holds, which may be null.
     */
    public String getUserCountryCode(){
        String countryCode = "";
        if(countryUserBody!=null){
            countryCode = countryUserBody.getCountryCode();
        }
        return countryCode;
    }

    public String getUserCountryId(){
        String countryId = "";
        if(countryUserBody!=null){
            countryId = countryUserBody.getCountryId();
        }
        return countryId;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (CityView) presenter;
        showUserName(0);
    }

     public void loadUserData(){
        // With type 3 the country filter is cleared, so cities are requested with an empty country
        // code and id.
        if(AppConfig.currentType==3){
            countryUserBody=null;
        }else{
            countryUserBody = userBody;
        }
        Log.d("getData", "getData");
    }

    public void setRegistrationData(Boolean registration, String pendingPhone){
        // A null Boolean counts as false, so the presenter is not in registration mode.
        this.isRegistration = registration != null && registration;
        this.pendingPhone = pendingPhone;
    }

    public void selectCity(City city){
        // Does nothing, and shows no loading indicator, when the user manager, the city or its id
        // is null.
        if(mUserManager != null && city != null) {
            if(city.id() != null) {
                view.showLoadingIndicator();
                // If a user is stored, the city is first sent to the server. Otherwise a
                // placeholder BaseDTO is emitted locally, so the same save and navigation steps
                // run without a network call.
                if(mUserManager.hasUser()) {
                    addSubscription(mDataRepository.updateMyCity(city.id())
                            .observeOn(mUIThread)
                            .doOnNext(dto -> saveUserCity(city, dto))
                            .subscribe(dto -> navigateAfterCity(dto), this)
                    );
                }else{
                    addSubscription(Observable.just(new BaseDTO())
                            .observeOn(mUIThread)
                            .doOnNext(dto -> saveUserCity(city, dto))
                            .subscribe(dto -> navigateAfterCity(dto), this)
                    );
                }
            }
        }
    }

    private void saveUserCity(City city, BaseDTO dto){
        if(mUserManager != null){
            mUserManager.saveCity(city);
            // During registration only the city is stored. Outside registration the stored user is
            // also rewritten with the new city.
            if(!isRegistration && mUserManager.getUser()!=null) {
                mUserManager.saveUser(mUserManager.getUser().withCity(city));
            }
        }
    }


    private void navigateAfterCity(BaseDTO dto){
        view.hideSoftKeyboard();
        view.hideLoadingIndicator();
        // Registration with type 4 requests an SMS code, and registration with type 3 shows the
        // user's id. Registration with any other type only hides the keyboard and indicator.
        // Outside registration, a non-empty pendingPhone goes to showCityName; otherwise the
        // screen goes back.
        if(isRegistration){
            if(AppConfig.currentType==4){
                requestAuthCode();
            }else if(AppConfig.currentType==3){
                view.showCityId(mUserManager.getUser().id());
            }
        }else {
            if(!TextUtils.isEmpty(pendingPhone)){
                view.showCityName(pendingPhone);
            }else {
                view.goBack();
            }
        }
    }

    private void requestAuthCode(){
        // Sending is gated by shouldSendSms for the stored phone number. When it refuses, a "must
        // wait" snackbar is shown instead.
        if(mUserManager.shouldSendSms(mUserManager.getUser().phoneNumber())) {
            mUserManager.saveEnteredPhone(mUserManager.getUser().phoneNumber());
            AnalyticsUtils.logAuthAction(mContext, "termsScreenStepReg_register_request ");

            GetAuthCodeBody body = new GetAuthCodeBody(DeviceUtils.getDeviceId(mContext), mUserManager.getUser().phoneCode(), mUserManager.getUser().phoneNumber());
            // The auth-code response itself is not used. Its arrival triggers the inherited
            // loadCountry, and the resulting country, the phone number and the country code go to
            // showCountryCities.
            addSubscription(mDataRepository.getAuthCode(body)
                        .flatMap(dto -> loadCountry())
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(country -> {
                            AnalyticsUtils.logAuthAction(mContext, "termsScreenStepReg_register_ok_response ");
                            view.showCountryCities(country,
                                    mUserManager.getUser().phoneNumber(),
                                    mUserManager.getUser().countryCode(), "");
                        }, this));
        }else{
            AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen__wait_2_mins ");
            getView().showSnackbarMessage(mContext.getString(R.string.you_must_wait));
        }
    }
}
