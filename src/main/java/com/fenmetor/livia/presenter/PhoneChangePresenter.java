/*
 * Confirms a phone-number change with an SMS code the user types into the view's display-name
 * field. setPhoneData must run first, because confirmCode and resendCode both send the stored
 * number and country code. A confirmed change saves the current user with the new phone code and
 * number and then closes the screen. Resending issues a request without a code and shows a "sent"
 * message.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.NameView;
import com.fenmetor.livia.model.dto.NewPhoneDTO;
import com.fenmetor.livia.model.dto.request.NewPhoneBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.utils.DeviceUtils;

import rx.Observable;

public class PhoneChangePresenter extends BaseDataPresenter {

    /**
     * Both are null until setPhoneData is called.
     */
    private String phoneNumber, phoneCode;
    private NameView view;

    public PhoneChangePresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void showRepeatableError(final String message) {
        view.showSnackbarMessage(message);
    }

    public void setPhoneData(String phoneNumber, String phoneCode){
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (NameView) presenter;
    }

    private @StringRes int validateCode(){
        // The code is valid only when it is non-empty and exactly 4 characters long. For example,
        // "1234" returns 0, while "123" or "12345" returns the SMS-code error string.
        if(!TextUtils.isEmpty(view.getDisplayName()) && view.getDisplayName().length() == Integer.valueOf("4")){
            return 0;
        }
        return R.string.error_sms_code;
    }

    public void confirmCode(){
        int errorMessageRes = validateCode();
        // 0 means valid. Any other value is a string resource shown as a snackbar.
        if(errorMessageRes == 0){
            changePhone(phoneCode, phoneNumber);
        }else{
            view.showSnackbarMessage(mContext.getString(errorMessageRes));
        }
    }

    private void changePhone(String phoneCode, String phoneNumber){
        view.showLoadingIndicator();
        // The body carries the device id, phone code, number and the typed code. After the
        // request, the stored user is given the new phone code and number and saved. Only then
        // does onPhoneChanged close the screen on the UI thread. Errors go to this presenter.
        addSubscription(Observable.just(new NewPhoneBody(DeviceUtils.getDeviceId(mContext),
                phoneCode, phoneNumber, view.getDisplayName()))
                .observeOn(mIOThread)
                .flatMap(body -> requestPhoneChange(body))
                .map(newPhoneDTO -> getCurrentUser(newPhoneDTO))
                .map(user -> user.withPhoneCode(phoneCode))
                .map(user -> user.withPhoneNumber(phoneNumber))
                .doOnNext(user -> saveUser(user))
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(user -> onPhoneChanged(user), this));
    }

    private Observable<NewPhoneDTO> requestPhoneChange(NewPhoneBody body){
        return mDataRepository.makeNewPhoneRequest(body);
    }

    /**
     * The response is ignored. The user comes from the user manager.
     */
    private BaseUser getCurrentUser(NewPhoneDTO newPhoneDTO){
        return mUserManager.getUser();
    }

    private void saveUser(BaseUser baseUser){
        mUserManager.saveUser(baseUser);
    }

    private void onPhoneChanged(BaseUser baseUser){
        view.hideLoadingIndicator();
        view.goBack();
    }

    public void resendCode(){
        view.showLoadingIndicator();
        // Uses the three-argument body without a code, so the same endpoint is asked to send a new
        // code.
        addSubscription(Observable.just(new NewPhoneBody(DeviceUtils.getDeviceId(mContext), phoneCode, phoneNumber))
                .observeOn(mIOThread)
                .flatMap(body -> requestNewPhoneCode(body))
                .subscribeOn(mUIThread)
                .observeOn(mUIThread)
                .subscribe(newPhoneDTO -> onCodeSent(newPhoneDTO), this));
    }

    private Observable<NewPhoneDTO> requestNewPhoneCode(NewPhoneBody body){
        return mDataRepository.makeNewPhoneRequest(body);
    }

    private void onCodeSent(NewPhoneDTO newPhoneDTO){
        view.hideLoadingIndicator();
        view.showSnackbarMessage(mContext.getString(R.string.code_has_been_send));
    }
}
