/*
 * Presenter that saves a pharmacy's working days, using the inherited workingDays and isOwner
 * state. For owners it saves, then fetches the user status, stores it in the session and routes by
 * that status. For other users it saves and then goes back. saveWorkingHours does nothing while
 * workingDays is null.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.UserStatusDTO;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.pharmacy.WorkingHoursPresenter;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.clinicmap.WorkingDayView;

import rx.Observable;

public class PharmacyHoursPresenter extends WorkingHoursPresenter {


    private WorkingDayView pharmacyView;

    public PharmacyHoursPresenter() {
        BaseApplication.getAppComponent().injectPharmacyHoursPresenter(this);
    }

    public void saveWorkingHours() {
        if (workingDays != null) {
            if (isOwner) {
                updateWorkingHoursWithStatus();
            } else {
                updateWorkingHours();
            }
        }
    }

    @Override
    public WorkingDayView getView() {
        return pharmacyView;
    }

    @Override
    public void setView(BaseView presenter) {
        // The view is stored before super.setView, so any getView call made inside the superclass
        // returns the pharmacy view and not null.
        pharmacyView = (WorkingDayView) presenter;
        super.setView(presenter);
    }

    private void updateWorkingHoursWithStatus() {
        getView().showLoadingIndicator();
        // The save response is discarded, and the chain then asks for the current user status. It
        // stores that status on the UI thread before choosing the next screen, so the session is
        // updated before navigation. Errors go to this presenter.
        addSubscription(mDataRepository.updatePharmacyWorkingHours(workingDays)
                .flatMap((userStatusDTO) -> fetchUserStatus(userStatusDTO))
                .observeOn(mUIThread)
                .doOnNext((userStatusDTO) -> saveUserStatus(userStatusDTO))
                .subscribe((userStatusDTO) -> onUserStatusLoaded(userStatusDTO),
                        this));
    }

    private void updateWorkingHours() {
        getView().showLoadingIndicator();
        addSubscription(mDataRepository.updatePharmacyWorkingHours(workingDays)
                .observeOn(mUIThread)
                .subscribe((userStatusDTO) -> onWorkingHoursUpdated(userStatusDTO),
                        this));
    }

    private Observable<UserStatusDTO> fetchUserStatus(BaseDTO userStatusDTO) {
        return mDataRepository.getUserStatus();
    }

    private void saveUserStatus(UserStatusDTO userStatusDTO) {
        BaseUser baseUser = mUserManager.getUser();

        // Replaces the stored user with one that carries the fetched status.
        mUserManager.saveUser(baseUser.withUserStatus(userStatusDTO.getUserStatus()));
    }

    private void onUserStatusLoaded(UserStatusDTO userStatusDTO) {
        getView().hideLoadingIndicator();

        // ACTIVE opens the main screen, while MODERATION or IN_REGISTRATION_PROCESS opens the
        // moderation screen. Any other status only hides the indicator and leaves the user on this
        // screen.
        switch (userStatusDTO.getUserStatus()) {
            case ACTIVE:
                pharmacyView.openMainScreen(true);
                break;
            case MODERATION:
            case IN_REGISTRATION_PROCESS:
                pharmacyView.openModerationScreen(true);
                break;
            default:
                break;
        }
    }

    private void onWorkingHoursUpdated(BaseDTO baseDTO) {
        getView().hideLoadingIndicator();
        pharmacyView.goBack();
    }
}
