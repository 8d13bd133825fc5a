/*
 * Dagger MembersInjector that fills six fields of a BaseErrorPresenter: the API service, a
 * PreferencesManager stored as mPopUpManager, the socket connection, and the settings, user
 * session and token managers. The constructor stores one Provider per field. injectMembers asks
 * each provider once and hands the value to the matching static inject method, which writes the
 * field directly. The static methods can also be called on their own to set a single field, and
 * each @InjectedFieldSignature names the field it writes.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.PreferencesManager;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseErrorPresenterInjector implements MembersInjector<BaseErrorPresenter> {
    /**
     * Each provider feeds exactly one field, and no two of the six share a type.
     */
    private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;
    private final Provider<PreferencesManager> mPopUpManagerProvider;
    private final Provider<SocketConnection> mSocketConnectionProvider;
    private final Provider<SettingsManager> mSettingsManagerProvider;
    private final Provider<UserSessionManager> mUserManagerProvider;
    private final Provider<TokenManager> mTokenManagerProvider;

    /**
     * Arguments are positional and follow the field order. Because the six types differ, a swapped
     * argument fails to compile rather than injecting the wrong object.
     */
    public BaseErrorPresenterInjector(Provider<LiviaExtendedApiService> mDataRepositoryProvider, Provider<PreferencesManager> mPopUpManagerProvider, Provider<SocketConnection> mSocketConnectionProvider, Provider<SettingsManager> mSettingsManagerProvider, Provider<UserSessionManager> mUserManagerProvider, Provider<TokenManager> mTokenManagerProvider) {
        this.mDataRepositoryProvider = mDataRepositoryProvider;
        this.mPopUpManagerProvider = mPopUpManagerProvider;
        this.mSocketConnectionProvider = mSocketConnectionProvider;
        this.mSettingsManagerProvider = mSettingsManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mTokenManagerProvider = mTokenManagerProvider;
    }

    @Override
    public void injectMembers(BaseErrorPresenter instance) {
        injectDataRepository(instance, mDataRepositoryProvider.get());
        injectPopUpManager(instance, mPopUpManagerProvider.get());
        injectSocketConnection(instance, mSocketConnectionProvider.get());
        injectSettingsManager(instance, mSettingsManagerProvider.get());
        injectUserManager(instance, mUserManagerProvider.get());
        injectTokenManager(instance, mTokenManagerProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mDataRepository")
    public static void injectDataRepository(BaseErrorPresenter instance, LiviaExtendedApiService mDataRepository) {
        // Assigned without a null check, so a null argument clears the field.
        instance.mDataRepository = mDataRepository;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mPopUpManager")
    public static void injectPopUpManager(BaseErrorPresenter instance, PreferencesManager mPopUpManager) {
        // The PreferencesManager goes into the field named mPopUpManager, as the signature
        // annotation records.
        instance.mPopUpManager = mPopUpManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mSocketConnection")
    public static void injectSocketConnection(BaseErrorPresenter instance, SocketConnection mSocketConnection) {
        instance.mSocketConnection = mSocketConnection;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mSettingsManager")
    public static void injectSettingsManager(BaseErrorPresenter instance, SettingsManager mSettingsManager) {
        instance.mSettingsManager = mSettingsManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mUserManager")
    public static void injectUserManager(BaseErrorPresenter instance, UserSessionManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter.mTokenManager")
    public static void injectTokenManager(BaseErrorPresenter instance, TokenManager mTokenManager) {
        instance.mTokenManager = mTokenManager;
    }
}
