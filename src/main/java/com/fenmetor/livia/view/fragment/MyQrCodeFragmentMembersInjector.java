/*
 * Links a MyQrCodeFragment to a MyQrCodePresenter: the provider given to the constructor is asked
 * once per injectMembers call, and the static injectPresenter stores the result in mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MyQrCodePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MyQrCodeFragmentMembersInjector implements MembersInjector<MyQrCodeFragment> {
  private final Provider<MyQrCodePresenter> mPresenterProvider;

  public MyQrCodeFragmentMembersInjector(Provider<MyQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyQrCodeFragment instance) {
    // Running injection again fetches a new value and overwrites the earlier presenter.
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyQrCodeFragment.mPresenter")
  public static void injectPresenter(MyQrCodeFragment instance, MyQrCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
