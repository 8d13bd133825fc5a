/*
 * Sets a MainFragment's mPresenter to an OnlinePresenter: injectMembers fetches it from the stored
 * provider and the static injectPresenter writes it.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.OnlinePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<OnlinePresenter> mPresenterProvider;

  public MainFragmentMembersInjector(Provider<OnlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation text spells out the target field's full name, so it has to follow any rename of
   * MainFragment.mPresenter.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MainFragment.mPresenter")
  public static void injectPresenter(MainFragment instance, OnlinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
