/*
 * Loads and shows the signed-in user's profile and order statistics. loadUser fetches the user,
 * maps it to a BaseUser and stores it through mUserManager before switching to the UI thread.
 * showUserProfile then reads the stored copy to show the avatar and name, and setView repeats that
 * read so an attached view shows whatever user is already stored. loadStatistics sends counts to
 * the StatisticsView, saves the withholding-tax values and updates the active-orders badge. Both
 * requests report errors to this presenter's call.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseUserDTO;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.StatisticsView;
import com.fenmetor.livia.utils.ActiveOrdersBadgeHelper;
import com.fenmetor.livia.utils.Logger;

import rx.Observable;

public abstract class BaseProfilePresenter extends BaseDataPresenter {
    public BaseProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private StatisticsView getProfileView() {
        return (StatisticsView) getView();
    }

    private void onStatisticsLoaded(OrdersStatisticsDTO ordersStatisticsDTO) {
        // The extra counts and flags are shown only when AppConfig.currentType is 3. The remaining
        // statistics are shown for every type.
        if (3 == AppConfig.currentType.intValue()) {
            getProfileView().showCount(ordersStatisticsDTO.getClaimInDraft());
            getProfileView().showOrdersStatistics(ordersStatisticsDTO);
            getProfileView().showNotifications(ordersStatisticsDTO.getShowDolorSign() != null && ordersStatisticsDTO.getShowDolorSign().intValue() == 1);
            // Shows 1 when the pharmacy-documents flag equals 1 or the user-document-expired flag
            // equals 1, and 0 otherwise.
            getProfileView().showAmount((ordersStatisticsDTO.getPharmacyDocumentsNeeded() != null && ordersStatisticsDTO.getPharmacyDocumentsNeeded().intValue() == 1) || (ordersStatisticsDTO != null && ordersStatisticsDTO.getIs_user_document_expired() == 1) ? 1 : 0);
        }
        // The withholding-tax notices of the payout sheet, orders and claims read these back.
        this.mUserManager.saveWithholdingTax(ordersStatisticsDTO.getWithholding_tax_percent(), ordersStatisticsDTO.getWithholding_tax_amount());
        getProfileView().showStatistics(ordersStatisticsDTO.getCountAllOrders(), ordersStatisticsDTO.getCountOrdersPendingAction(), ordersStatisticsDTO.getIsEverRatingsViewed());
        // The badge uses the same pending-action count passed to showStatistics.
        ActiveOrdersBadgeHelper.setActiveOrdersCount(this.mContext, ordersStatisticsDTO.getCountOrdersPendingAction());
    }

    private void saveUser(BaseUser baseUser) {
        this.mUserManager.saveUser(baseUser);
    }

    private Observable<BaseUser> loadUserObservable(UserDTO userDTO) {
        // Saving happens in doOnNext, before observeOn, so the stored user is updated before
        // onUserLoaded reads it.
        return Observable.just(userDTO).map(BaseUserDTO.MAP).doOnNext(baseUser -> saveUser(baseUser));
    }

    private void onUserLoaded(BaseUser baseUser) {
        getView().hideLoadingIndicator();
        // A user without a status only hides the indicator, and the profile is not redrawn.
        if (baseUser != null && baseUser.userStatus() != null) {
            showUserProfile();
        }
    }

    private void refreshProfile() {
        showUserProfile();
    }

    public void loadStatistics() {
        addSubscription(this.mDataRepository.getOrdersStatistics().observeOn(this.mUIThread).subscribe(ordersStatisticsDTO -> onStatisticsLoaded(ordersStatisticsDTO), this));
    }

    protected void showUserProfile() {
        BaseUser user = this.mUserManager.getUser();
        if (user != null) {
            String avatar = user.avatar();
            StringBuilder sb = new StringBuilder();
            sb.append("avatarPath = ");
            sb.append(avatar);
            Logger.infoObject(this, sb.toString());
            // An empty or null avatar path skips showAvatar, while the name is passed on even when
            // null.
            if (!TextUtils.isEmpty(avatar)) {
                getProfileView().showAvatar(avatar);
            }
            getProfileView().showName(user.name());
        }
    }

    public void loadUser() {
        getView().showLoadingIndicator();
        addSubscription(this.mDataRepository.getUser().flatMap(userDTO -> loadUserObservable(userDTO)).observeOn(this.mUIThread).subscribe(baseUser -> onUserLoaded(baseUser), this));
    }

    public void onProfileClicked() {
        UserSessionManager userSessionManager = this.mUserManager;
        // A null manager counts as having no user, so the not-registered dialog is shown.
        if (userSessionManager != null && userSessionManager.hasUser()) {
            getProfileView().showNoStatistics();
        } else {
            getView().showNotRegisteredDialog();
        }
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        refreshProfile();
    }
}
