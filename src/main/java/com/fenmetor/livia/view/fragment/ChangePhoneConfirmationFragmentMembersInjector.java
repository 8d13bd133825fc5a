/*
 * Writes a PhoneChangePresenter into the mPresenter field of a ChangePhoneConfirmationFragment.
 * The constructor keeps the provider, and each injectMembers call pulls one presenter from it. The
 * assignment itself is delegated to the static injectPresenter, which other code can also call
 * with a presenter it already holds.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhoneChangePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChangePhoneConfirmationFragmentMembersInjector
    implements MembersInjector<ChangePhoneConfirmationFragment> {
  private final Provider<PhoneChangePresenter> mPresenterProvider;

  public ChangePhoneConfirmationFragmentMembersInjector(
      Provider<PhoneChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePhoneConfirmationFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment.mPresenter")
  public static void injectPresenter(ChangePhoneConfirmationFragment instance,
      PhoneChangePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
