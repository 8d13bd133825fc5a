/*
 * Fills the user-manager field of a CreateCouponPresenter. injectMembers takes a value from the
 * provider given to the constructor and hands it to the static injectUserManager, which assigns
 * the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Gives each injected CreateCouponPresenter the UserSessionManager of the provider.
 */
public final class CreateCouponPresenterMembersInjector implements MembersInjector<CreateCouponPresenter> {
  private final Provider<UserSessionManager> mUserMangerProvider;

  public CreateCouponPresenterMembersInjector(Provider<UserSessionManager> mUserMangerProvider) {
    this.mUserMangerProvider = mUserMangerProvider;
  }

  @Override
  public void injectMembers(CreateCouponPresenter instance) {
    // Calls get on each injection, so whether presenters share one UserSessionManager depends on
    // the provider's scope.
    injectUserManager(instance, mUserMangerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CreateCouponPresenter.mUserManger")
  public static void injectUserManager(CreateCouponPresenter instance, UserSessionManager mUserManger) {
    instance.mUserManger = mUserManger;
  }
}
