/*
 * Fills the API service, socket connection and user manager fields of a ToolbarActivity from
 * Dagger providers. The constructor keeps one provider per field. injectMembers calls get() on
 * each, in the order API service, socket connection, user manager, and passes the value to a
 * static setter that assigns the field directly. Each setter can also be called alone to set just
 * one field.
 */
package com.fenmetor.livia.view.activity.abstracts;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ToolbarActivityMembersInjector implements MembersInjector<ToolbarActivity> {
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;
  private final Provider<SocketConnection> mSocketConnectionProvider;
  private final Provider<UserSessionManager> mUserManagerProvider;

  public ToolbarActivityMembersInjector(Provider<LiviaExtendedApiService> mDataRepositoryProvider, Provider<SocketConnection> mSocketConnectionProvider, Provider<UserSessionManager> mUserManagerProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mSocketConnectionProvider = mSocketConnectionProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Asking the providers again on each call means that repeated injection overwrites all three
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(ToolbarActivity instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMSocketConnection(instance, mSocketConnectionProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mDataRepository")
  public static void injectMDataRepository(ToolbarActivity instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mSocketConnection")
  public static void injectMSocketConnection(ToolbarActivity instance,
      SocketConnection mSocketConnection) {
    // The field must be set before handleDoctorEvent runs, because registerForCall dereferences it
    // straight away.
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mUserManager")
  public static void injectMUserManager(ToolbarActivity instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
