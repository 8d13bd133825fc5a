/*
 * Sets three fields of a VideoCallDoctorPresenter from Dagger providers: the API service, the
 * socket connection and the user session manager. create wraps the providers, and injectMembers
 * calls get on each one and passes the result to the matching static inject method. It does so in
 * the order data repository, socket connection, user manager. The static methods can also assign a
 * single field directly without an injector. They write the fields directly, so those fields must
 * be accessible from this package.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class VideoCallDoctorPresenterMembersInjector implements MembersInjector<VideoCallDoctorPresenter> {

    /**
     * Providers are held rather than values, so each injectMembers call asks them again for an
     * instance.
     */
    private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

    private final Provider<SocketConnection> mSocketConnectionProvider;

    private final Provider<UserSessionManager> mUserManagerProvider;

    @Override
    public void injectMembers(VideoCallDoctorPresenter instance) {

        injectDataRepository(instance, mDataRepositoryProvider.get());

        injectSocketConnection(instance, mSocketConnectionProvider.get());

        injectUserManager(instance, mUserManagerProvider.get());
    }

    /**
     * The only way to obtain an injector, since the constructor is private.
     */
    public static MembersInjector<VideoCallDoctorPresenter> create(
            Provider<LiviaExtendedApiService> mDataRepositoryProvider,
            Provider<SocketConnection> mSocketConnectionProvider,
            Provider<UserSessionManager> mUserManagerProvider) {
        return new VideoCallDoctorPresenterMembersInjector(mDataRepositoryProvider, mSocketConnectionProvider, mUserManagerProvider);
    }

    private VideoCallDoctorPresenterMembersInjector(
            Provider<LiviaExtendedApiService> mDataRepositoryProvider,
            Provider<SocketConnection> mSocketConnectionProvider,
            Provider<UserSessionManager> mUserManagerProvider) {
        this.mDataRepositoryProvider = mDataRepositoryProvider;
        this.mSocketConnectionProvider = mSocketConnectionProvider;
        this.mUserManagerProvider = mUserManagerProvider;
    }

    /**
     * The annotation names the presenter field this method writes; the value is assigned as given,
     * without a null check.
     */
    @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mDataRepository")
    public static void injectDataRepository(
            VideoCallDoctorPresenter instance, LiviaExtendedApiService mDataRepository) {
        instance.mDataRepository = mDataRepository;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mSocketConnection")
    public static void injectSocketConnection(
            VideoCallDoctorPresenter instance, SocketConnection mSocketConnection) {
        instance.mSocketConnection = mSocketConnection;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.VideoCallDoctorPresenter.mUserManager")
    public static void injectUserManager(
            VideoCallDoctorPresenter instance, UserSessionManager mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
