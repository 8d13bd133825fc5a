/*
 * Gives an InviteFriendsFragment its InviteFriendsPresenter. The provider is stored at
 * construction, every injectMembers call takes one presenter from it, and the static
 * injectPresenter assigns that presenter to mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InviteFriendsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InviteFriendsFragmentMembersInjector
    implements MembersInjector<InviteFriendsFragment> {
  private final Provider<InviteFriendsPresenter> mPresenterProvider;

  public InviteFriendsFragmentMembersInjector(Provider<InviteFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    // A second call replaces the presenter already set with a fresh value from the provider.
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.InviteFriendsFragment.mPresenter")
  public static void injectPresenter(InviteFriendsFragment instance, InviteFriendsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
