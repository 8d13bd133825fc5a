/*
 * Assigns a ProfilePresenter to an InfoFragment's mPresenter field. injectMembers takes one value
 * from the constructor-supplied provider and passes it to the static injectPresenter, which does
 * the write.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ProfilePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  public InfoFragmentMembersInjector(Provider<ProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.InfoFragment.mPresenter")
  public static void injectPresenter(InfoFragment instance, ProfilePresenter mPresenter) {
    // This direct write only compiles if the field is non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
