package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Gives each injected CouponsPresenter its own new UserSessionManager, so nothing is shared
 * between instances.
 */
public final class CouponsPresenterMembersInjector implements MembersInjector<CouponsPresenter> {
  @Override
  public void injectMembers(CouponsPresenter instance) {
    injectUserManager(instance, new UserSessionManager());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.CouponsPresenter.mUserManger")
  public static void injectUserManager(CouponsPresenter instance, UserSessionManager mUserManger) {
    instance.mUserManger = mUserManger;
  }
}
