/*
 * Dagger members injector for SplashActivity. injectMembers takes a UserSessionManager from the
 * stored Provider, and the static injectManager writes it straight into the activity's manager
 * field, so that field must be visible within this package. Each injectMembers call makes its own
 * get().
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings("WeakerAccess")
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserSessionManager> managerProvider;

  public SplashActivityMembersInjector(Provider<UserSessionManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.SplashActivity.manager")
  public static void injectManager(SplashActivity instance, UserSessionManager manager) {
    instance.manager = manager;
  }
}
