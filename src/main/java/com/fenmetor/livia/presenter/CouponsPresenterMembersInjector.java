/*
 * Fills the user-manager field of a CouponsPresenter. injectMembers takes a value from the
 * provider given to the constructor and passes it to the static injectUserManager, which assigns
 * the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Gives each injected CouponsPresenter the UserSessionManager of the provider.
 */
public final class CouponsPresenterMembersInjector implements MembersInjector<CouponsPresenter> {
  private final Provider<UserSessionManager> mUserMangerProvider;

  public CouponsPresenterMembersInjector(Provider<UserSessionManager> mUserMangerProvider) {
    this.mUserMangerProvider = mUserMangerProvider;
  }

  @Override
  public void injectMembers(CouponsPresenter instance) {
    // Calls get on each injection, so whether presenters share one UserSessionManager depends on
    // the provider's scope.
    injectUserManager(instance, mUserMangerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CouponsPresenter.mUserManger")
  public static void injectUserManager(CouponsPresenter instance, UserSessionManager mUserManger) {
    instance.mUserManger = mUserManger;
  }
}
