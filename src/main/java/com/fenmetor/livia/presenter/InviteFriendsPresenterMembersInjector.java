/*
 * Fills the user-manager field of an InviteFriendsPresenter. injectMembers takes a value from the
 * provider given to the constructor and hands it to the static injectUserManager, which assigns
 * the field directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Gives each injected InviteFriendsPresenter the UserSessionManager of the provider.
 */
public final class InviteFriendsPresenterMembersInjector implements MembersInjector<InviteFriendsPresenter> {
  private final Provider<UserSessionManager> mUserManagerProvider;

  public InviteFriendsPresenterMembersInjector(Provider<UserSessionManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(InviteFriendsPresenter instance) {
    // Calls get on each injection, so whether presenters share one UserSessionManager depends on
    // the provider's scope.
    injectUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.InviteFriendsPresenter.mUserManager")
  public static void injectUserManager(InviteFriendsPresenter instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
