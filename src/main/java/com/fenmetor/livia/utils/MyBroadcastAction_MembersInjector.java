package com.fenmetor.livia.utils;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector that fills three fields of MyBroadcastAction.
 */
public final class MyBroadcastAction_MembersInjector implements MembersInjector<MyBroadcastAction> {
  private final Provider<SocketConnection> mSocketConnectionProvider;

  private final Provider<UserSessionManager> mUserManagerProvider;

  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

  public MyBroadcastAction_MembersInjector(
      Provider<SocketConnection> mSocketConnectionProvider,
      Provider<UserSessionManager> mUserManagerProvider,
      Provider<LiviaExtendedApiService> mDataRepositoryProvider) {
    this.mSocketConnectionProvider = mSocketConnectionProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public static MembersInjector<MyBroadcastAction> create(
      Provider<SocketConnection> mSocketConnectionProvider,
      Provider<UserSessionManager> mUserManagerProvider,
      Provider<LiviaExtendedApiService> mDataRepositoryProvider) {
    return new MyBroadcastAction_MembersInjector(
        mSocketConnectionProvider, mUserManagerProvider, mDataRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so provider scoping decides whether receivers share the
   * socket, session and API objects.
   */
  @Override
  public void injectMembers(MyBroadcastAction instance) {
    injectMSocketConnection(instance, mSocketConnectionProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so these fields must stay visible to this package under the names
   * in the annotations.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.MyBroadcastAction.mSocketConnection")
  public static void injectMSocketConnection(MyBroadcastAction instance,
      SocketConnection mSocketConnection) {
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.MyBroadcastAction.mUserManager")
  public static void injectMUserManager(MyBroadcastAction instance,
      UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.MyBroadcastAction.mDataRepository")
  public static void injectMDataRepository(MyBroadcastAction instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
