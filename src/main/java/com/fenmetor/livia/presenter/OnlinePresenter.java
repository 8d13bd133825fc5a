/*
 * Manages the current user's online switch and profile header. enableOnline sends the flag to the
 * server, then saves the updated user and shows the matching state, or shows the opposite state on
 * failure. loadProfile fetches the user, stores the mapped BaseUser and passes the QR and profile
 * fields to the view. The view is assigned before the base setView runs.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ProfileEditView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.abstracts.BaseProfilePresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.utils.Logger;

import rx.Observable;

public class OnlinePresenter extends BaseProfilePresenter {

    private ProfileEditView view;

    public OnlinePresenter() {
        BaseApplication.getAppComponent().inject(this);

    }

    /**
     * Update online status of current user
     */
    public void enableOnline(boolean isEnabled){
        // The flag is logged before anything else, even when no user is stored.
        Logger.infoObject(this, "enableOnline isEnabled = " + isEnabled);
        BaseUser currentUser = mUserManager.getUser();
        // Without a stored user no request is sent and the view is left as it is.
        if(currentUser != null) {
            // The request runs on the IO scheduler and results arrive on the UI thread. Success
            // and failure both receive the requested flag, so the error path can restore the
            // previous display.
            addSubscription(Observable.just(isEnabled)
                    .flatMap(uniqueId -> setOnlineRemote(uniqueId))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(dto -> onOnlineStatusChanged(isEnabled, dto), e -> onOnlineError(isEnabled, e)));
        }
    }

    private Observable<BaseDTO> setOnlineRemote(Boolean isEnabled) {
        // The flag is sent through updateNotificationSettings.
        return mDataRepository.updateNotificationSettings(isEnabled);
    }

    private void onOnlineStatusChanged(boolean isEnabled, BaseDTO dto) {
        BaseUser currentUser = mUserManager.getUser();
        // The user is read again after the response, and if it has gone nothing is saved or shown.
        if(currentUser==null) return;
        currentUser = currentUser.withOnline(isEnabled);
        mUserManager.saveUser(currentUser);
        if(isEnabled) {
            view.showOnline();
        }else{
            view.showOffline();
        }
    }

    private void onOnlineError(boolean isEnabled, Throwable throwable) {
        throwable.printStackTrace();
        // The display shows the opposite of the request. For example, a failed attempt to go
        // offline shows online again.
        if(!isEnabled) {
            view.showOnline();
        }else{
            view.showOffline();
        }
    }

    public void onRetry() {
        // A retry only shows the drug index and does not resend the status.
        view.showDrugIndex();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        // The view is stored before super.setView, so any base call to showUserProfile during
        // attachment already finds it.
        view = (ProfileEditView) presenter;
        super.setView(presenter);
    }

    @Override
    protected void showUserProfile(){
        super.showUserProfile();
        BaseUser baseUser = mUserManager.getUser();
        // A missing user is shown as offline.
        if (baseUser!=null && baseUser.onlineStatus()){
            view.showOnline();
        }else{
            view.showOffline();
        }
    }

    public void loadProfile(){
        view.showLoadingIndicator();
        // Shows the loading indicator, fetches the user, passes it through loadUserInfo and
        // renders it on the UI thread. Errors go to this presenter.
        addSubscription(mDataRepository.getUser().flatMap(dto -> loadUserInfo(dto))
                .observeOn(mUIThread)
                .subscribe(dto -> showQrCode(dto), this));
    }

    /**
     * The emitted result is what BindUserFunction returns, and showQrCode reads its QR code,
     * image, deeplink, avatar and name.
     */
    private Observable<UserDTO> loadUserInfo(UserDTO userDTO){
        // The UserDTO feeds both BaseUserDTO.MAP and BindUserFunction, and the mapped user goes to
        // saveUser.
        return Observable.just(userDTO).map(BaseUserDTO.MAP).doOnNext(user -> saveUser(user)).map(new BindUserFunction(userDTO));
    }

    private void saveUser(BaseUser baseUser){
        mUserManager.saveUser(baseUser);
    }

    private void showQrCode(UserDTO user){
        view.hideLoadingIndicator();
        view.updateProfile(user.getPharm_qr_code(),
                user.getPharm_qr_image(),
                user.getPharm_qr_deeplink(),
                user.getAvatar(),
                user.getName());
    }

}
