package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Gives each injected InviteFriendsPresenter its own new UserSessionManager, so nothing is shared
 * between instances.
 */
public final class InviteFriendsPresenterMembersInjector implements MembersInjector<InviteFriendsPresenter> {
  @Override
  public void injectMembers(InviteFriendsPresenter instance) {
    injectUserManager(instance, new UserSessionManager());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.InviteFriendsPresenter.mUserManager")
  public static void injectUserManager(InviteFriendsPresenter instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
