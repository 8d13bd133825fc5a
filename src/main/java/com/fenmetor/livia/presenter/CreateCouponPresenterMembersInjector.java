package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Gives each injected CreateCouponPresenter its own new UserSessionManager, so nothing is shared
 * between instances.
 */
public final class CreateCouponPresenterMembersInjector implements MembersInjector<CreateCouponPresenter> {
  @Override
  public void injectMembers(CreateCouponPresenter instance) {
    injectUserManager(instance, new UserSessionManager());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CreateCouponPresenter.mUserManger")
  public static void injectUserManager(CreateCouponPresenter instance, UserSessionManager mUserManger) {
    instance.mUserManger = mUserManger;
  }
}
