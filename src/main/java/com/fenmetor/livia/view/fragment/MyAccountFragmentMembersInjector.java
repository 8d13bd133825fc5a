/*
 * Provides a MyAccountFragment with a MyAccountPresenter by reading the constructor's provider in
 * injectMembers and assigning the result to mPresenter through the static injectPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyAccountPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MyAccountFragmentMembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  public MyAccountFragmentMembersInjector(Provider<MyAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyAccountFragment.mPresenter")
  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter mPresenter) {
    // No null check is made, so whatever the caller or provider passes becomes the fragment's
    // presenter.
    instance.mPresenter = mPresenter;
  }
}
