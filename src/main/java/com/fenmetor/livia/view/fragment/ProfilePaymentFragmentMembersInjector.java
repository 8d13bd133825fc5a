/*
 * Gives a ProfilePaymentFragment its PaymentPresenter: injectMembers reads the provider set in the
 * constructor and passes the value to the static injectPresenter, which writes mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ProfilePaymentFragmentMembersInjector
    implements MembersInjector<ProfilePaymentFragment> {
  private final Provider<PaymentPresenter> mPresenterProvider;

  public ProfilePaymentFragmentMembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProfilePaymentFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ProfilePaymentFragment.mPresenter")
  public static void injectPresenter(ProfilePaymentFragment instance, PaymentPresenter mPresenter) {
    // This is a plain field write with no check, so the fragment keeps exactly the object it is
    // handed, null included.
    instance.mPresenter = mPresenter;
  }
}
