/*
 * Dagger members injector that sets GooglePlacesHelper's context, user session manager and
 * settings manager fields on an existing instance. The constructor stores one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the field directly, so those fields must be visible within this package.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GooglePlacesHelperMembersInjector implements MembersInjector<GooglePlacesHelper> {
  private final Provider<Context> mContextProvider;
  private final Provider<UserSessionManager> mUserManagerProvider;
  private final Provider<SettingsManager> mSettingsManagerProvider;

  public GooglePlacesHelperMembersInjector(Provider<Context> mContextProvider, Provider<UserSessionManager> mUserManagerProvider, Provider<SettingsManager> mSettingsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSettingsManagerProvider = mSettingsManagerProvider;
  }

  /**
   * Fields are set in a fixed order: context, user manager, then settings manager. Every provider
   * is queried on each call, so whether repeated injection reuses the same objects depends on how
   * the providers are bound.
   */
  @Override
  public void injectMembers(GooglePlacesHelper instance) {
    injectContext(instance, mContextProvider.get());
    injectUserManager(instance, mUserManagerProvider.get());
    injectSettingsManager(instance, mSettingsManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.GooglePlacesHelper.mContext")
  public static void injectContext(GooglePlacesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GooglePlacesHelper.mUserManager")
  public static void injectUserManager(GooglePlacesHelper instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GooglePlacesHelper.mSettingsManager")
  public static void injectSettingsManager(GooglePlacesHelper instance, SettingsManager mSettingsManager) {
    instance.mSettingsManager = mSettingsManager;
  }
}
