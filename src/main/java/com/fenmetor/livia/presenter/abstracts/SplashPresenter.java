/*
 * Runs the startup sequence. It fetches settings, saves their countries and currencies, reads the
 * current user from the user manager and then asks the server for version info. From that result
 * it either shows an update dialog or routes by user status. setView shows the version label and
 * starts loading at once, and showLoading starts another load. The user is stored in a field
 * partway through the chain, so onUpdaterLoaded can route after the version check finishes.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.App;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ConfirmDialogView;
import com.fenmetor.livia.model.dto.CurrencyDTO;
import com.fenmetor.livia.model.dto.SettingsDTO;
import com.fenmetor.livia.model.dto.UpdaterDTO;
import com.fenmetor.livia.model.dto.request.UpdaterBody;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.Updater;
import com.fenmetor.livia.utils.AppInfoProvider;
import com.fenmetor.livia.view.activity.VideoCallActivity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public abstract class SplashPresenter extends BaseDataPresenter {

    protected ConfirmDialogView view;

    /**
     * Set by setUser inside loadStartupData and read when routing; a null user sends the app to
     * the login activity.
     */
    protected BaseUser user;

    public SplashPresenter() {
        BaseApplication.getAppComponent().injectSplashPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void showLoading() {
        // Starts a full reload instead of showing a progress view; each call adds another
        // subscription.
        loadData();
    }

    protected void loadData() {
        Log.d("loadData", "loadData");
        addSubscription(loadStartupData()
                .observeOn(mUIThread)
                .subscribe(this::onUpdaterLoaded, this));
    }

    /**
     * call {@link #showNextScreen(BaseUser)} if we don't need to update
     */
    protected void onUpdaterLoaded(Updater updaterResult) {
        Log.d("loadData", "updaterResult");
        // The dialog appears only when needToUpdate is true and both flags are non-null; any null
        // flag goes straight to the next screen. From the dialog, the next screen opens only
        // through the given button callback, which also dismisses the dialog.
        if (updaterResult != null &&
                updaterResult.needToUpdate() != null && updaterResult.allowToContinue() != null &&
                updaterResult.needToUpdate()) {
            view.showConfirmDialog(updaterResult.allowToContinue(), (dialog, which) -> {
                showNextScreen(user);
                dialog.dismiss();
            });
        } else
            showNextScreen(user);
    }

    protected void showNextScreen(BaseUser user) {
        Log.d("loadData", "showNextScreen");
        if (user != null && user.userStatus() != null) {

            // The App instance comes from casting the Facebook SDK application context. When its
            // current activity is a VideoCallActivity, no screen is opened at all.
            if (!(((App) com.facebook.FacebookSdk.getApplicationContext()).getActivity() instanceof VideoCallActivity)) {
                switch (user.userStatus()) {
                    case MODERATION: {
                        view.openModerationScreen(true);
                    }
                    break;

                    case IN_REGISTRATION_PROCESS: {
                        // A user still registering is sent to login, the same as a missing user.
                        view.launchLoginActivity();
                    }
                    break;

                    case ACTIVE: {
                        view.openMainScreen(true);
                    }
                    break;
                }
            }
        } else {
            view.launchLoginActivity();
        }
    }

    /**
     * Settings must be fetched and saved before the user is read. setUser records the user as a
     * side effect, and the version request ignores its argument.
     */
    protected Observable<Updater> loadStartupData() {
        return loadSettings()
                .flatMap(this::loadUserManager)
                .map(UserSessionManager::getUser)
                .doOnNext(this::setUser)
                .flatMap(this::loadVersionInfo);
    }

    private void setUser(BaseUser user) {
        this.user = user;
    }

    private Observable<UserSessionManager> loadUserManager(SettingsDTO settingsDTO) {
        // Ignores the settings and emits the injected user manager so the chain can go on.
        return Observable.just(mUserManager);
    }

    private Observable<Updater> loadVersionInfo(BaseUser tokenDTO) {
        // Sends the app version and AppConfig.currentType, then maps the reply to an Updater.
        return mDataRepository.getVersionInfo(new UpdaterBody(1, AppInfoProvider.getAppVersion(mContext), AppConfig.currentType))
                .map(UpdaterDTO.MAP);
    }

    protected Observable<SettingsDTO> loadSettings() {
        return mDataRepository.getSettings().flatMap(new Func1<SettingsDTO, Observable<? extends SettingsDTO>>() {
            @Override
            public Observable<? extends SettingsDTO> call(final SettingsDTO settings) {
                // combineLatest waits until both saves have emitted, then returns the original
                // settings and ignores both results. An error from either save fails the whole
                // load. If either save emits more than once, the settings are emitted again and
                // the later steps repeat.
                return Observable.combineLatest(mSettingsManager.saveCountries(settings.listOfCountries),
                        mSettingsManager.saveCurrencies(settings.listOfCurrency),
                        new Func2<Boolean, List<CurrencyDTO>, SettingsDTO>() {
                            @Override
                            public SettingsDTO call(Boolean isSuccess, List<CurrencyDTO> currencies) {
                                return settings;
                            }
                        });
            }
        });
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (ConfirmDialogView) view;
        // The version label is set before loading starts, so it shows even if the load fails.
        this.view.showAppVersion(mContext.getString(R.string.app_version, AppInfoProvider.getAppVersion(mContext)));

        loadData();
    }

    @Override
    protected void showErrorAndLogout(String errorMessage) {
        // The action carries the repeat label but logs out this device instead of reloading.
        getView().showActionSnackbar(errorMessage, mContext.getString(R.string.repeat), DialogInterface.BUTTON_NEGATIVE, this::onLogoutClicked);
    }

    private void onLogoutClicked(View v) {
        logout(LogoutType.THIS_DEVICE, false);
    }
}
