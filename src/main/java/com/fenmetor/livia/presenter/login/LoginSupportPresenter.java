/*
 * Serves a support screen in the login flow, typed against PhoneCodeView. When a view is attached,
 * it is cast and at once shown a code error that carries the support address chosen by app type.
 * loadUser fetches the user from the data repository, maps the DTO to a BaseUser and saves it
 * through the user manager, then on the UI thread opens the main screen for ACTIVE users.
 * sendSupportEmail passes the same address and the view's fragment to ContactUsHelper. The view
 * field stays null until setView runs, so setView must come first.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.phone.PhoneCodeView;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.utils.ContactUsHelper;

import rx.Observable;

public class LoginSupportPresenter extends BaseDataPresenter {

    private PhoneCodeView view;

    /**
     * Fills this presenter's injected members from the application component before any other
     * method can use them.
     */
    public LoginSupportPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    // App type 3 has its own support address
    private String supportEmail(){
        return AppConfig.currentType == 3?"partner-support@mail.example":"support@mail.example";
    }

    /**
     * Wraps the DTO in a one-item stream and converts it with BaseUserDTO.MAP. It saves the result
     * as a side effect, so the user is stored before any downstream subscriber receives it.
     */
    private Observable<BaseUser> mapAndSaveUser(UserDTO dto) {
        return Observable.just(dto)
                .map(BaseUserDTO.MAP)
                .doOnNext(user -> saveUser(user));
    }

    /**
     * A null user or a null status is ignored. Only ACTIVE leads to navigation; every other status
     * leaves the screen as it is.
     */
    private void applyUserStatus(BaseUser user) {
        if (user == null || user.userStatus() == null) {
            return;
        }
        switch (user.userStatus()) {
            case ACTIVE:
                view.openMainScreen(true);
                break;
            default:
                break;
        }
    }

    private void saveUser(BaseUser user) {
        mUserManager.saveUser(user);
    }

    /**
     * Only the status check is moved to mUIThread, because it touches the view. The subscription
     * is registered with the base presenter, and failures go to this presenter as the error
     * callback.
     */
    public void loadUser() {
        addSubscription(mDataRepository.getUser()
                .flatMap(dto -> mapAndSaveUser(dto))
                .observeOn(mUIThread)
                .subscribe(user -> applyUserStatus(user), this));
    }

    @Override
    public BaseView getView() {
        return view;
    }


    public void sendSupportEmail() {
        ContactUsHelper.sendEmail(view.getFragment(), supportEmail());
    }

    @Override
    protected void showRepeatableError(String message) {

    }

    /**
     * Stores the view that loadUser's callback and sendSupportEmail dereference. A view that is
     * not a PhoneCodeView throws ClassCastException, after super.setView has already run.
     */
    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (PhoneCodeView) presenter;
        view.showCodeError(supportEmail());
    }
}
