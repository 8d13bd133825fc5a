/*
 * Fills the dependency fields of a BaseModelImpl from seven Providers handed to the constructor.
 * The constructor stores the providers, and each injectMembers call pulls one value from each
 * provider and writes it straight into the matching field. The static inject methods set a single
 * field from a value the caller already has, without using any provider.
 */
package com.fenmetor.livia.model;

import android.content.Context;

import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.Scheduler;

/**
 * The fields it writes are assigned directly, so BaseModelImpl must keep them visible within this
 * package; making one private would break the assignment here.
 */
public final class BaseModelImpl_MembersInjector implements MembersInjector<BaseModelImpl> {
  private final Provider<Context> mContextProvider;

  /**
   * Both Scheduler providers have the same type, so only their position in the constructor tells
   * which one feeds mIOThread and which feeds mUiThread.
   */
  private final Provider<Scheduler> mIOThreadProvider;

  private final Provider<Scheduler> mUiThreadProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<UserSessionManager> mUserManagerProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  /**
   * The argument order must match the field order: passing the UI scheduler provider second and
   * the IO one third would silently swap the two threads without a type error.
   */
  public BaseModelImpl_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Scheduler> mIOThreadProvider,
      Provider<Scheduler> mUiThreadProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<UserSessionManager> mUserManagerProvider,
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    this.mContextProvider = mContextProvider;
    this.mIOThreadProvider = mIOThreadProvider;
    this.mUiThreadProvider = mUiThreadProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.socketConnectionProvider = socketConnectionProvider;
  }

  /**
   * Calls get() once on every provider for each call, so injecting two instances asks each
   * provider twice; whether the values are shared depends on the providers.
   */
  @Override
  public void injectMembers(BaseModelImpl instance) {
    instance.mContext = mContextProvider.get();
    instance.mIOThread = mIOThreadProvider.get();
    instance.mUiThread = mUiThreadProvider.get();
    instance.mTokenManager = mTokenManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mApiInterface = mApiInterfaceProvider.get();
    instance.socketConnection = socketConnectionProvider.get();
  }

  /**
   * The annotation names the exact field this method writes, fully qualified, so renaming or
   * moving the field in BaseModelImpl must be matched here.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mContext")
  public static void injectMContext(BaseModelImpl instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mIOThread")
  public static void injectMIOThread(BaseModelImpl instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mUiThread")
  public static void injectMUiThread(BaseModelImpl instance, Scheduler mUiThread) {
    instance.mUiThread = mUiThread;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mTokenManager")
  public static void injectMTokenManager(BaseModelImpl instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mUserManager")
  public static void injectMUserManager(BaseModelImpl instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.mApiInterface")
  public static void injectMApiInterface(BaseModelImpl instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.BaseModelImpl.socketConnection")
  public static void injectSocketConnection(
      BaseModelImpl instance, SocketConnection socketConnection) {
    instance.socketConnection = socketConnection;
  }
}
