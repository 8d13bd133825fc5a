/*
 * Fills the user session manager, socket connection and API service fields of a BaseMainActivity
 * from Dagger providers. The constructor keeps one provider per field, and injectMembers calls
 * get() on each in that order. It passes each result to a static setter that writes the field
 * directly, and each setter can also be used alone to set just one field.
 */
package com.fenmetor.livia.view.activity.abstracts;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseMainActivityMembersInjector implements MembersInjector<BaseMainActivity> {
  private final Provider<UserSessionManager> mUserManagerProvider;
  private final Provider<SocketConnection> socketConnectionProvider;
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

  public BaseMainActivityMembersInjector(Provider<UserSessionManager> mUserManagerProvider, Provider<SocketConnection> socketConnectionProvider, Provider<LiviaExtendedApiService> mDataRepositoryProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  /**
   * Each call fetches fresh values from the providers. Whether these are new objects or shared
   * ones depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(BaseMainActivity instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
    injectSocketConnection(instance, socketConnectionProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.mUserManager")
  public static void injectMUserManager(BaseMainActivity instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.socketConnection")
  public static void injectSocketConnection(BaseMainActivity instance,
      SocketConnection socketConnection) {
    // Writes the package-visible field directly, with no null check, so a null from the provider
    // is stored as is.
    instance.socketConnection = socketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseMainActivity.mDataRepository")
  public static void injectMDataRepository(BaseMainActivity instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
