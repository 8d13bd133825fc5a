/*
 * Dagger members injector that sets the mPresenter field of a ChooseInsurancePayoutMethod to a
 * PayoutOptionPresenter taken from the provider given to its constructor.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PayoutOptionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChooseInsurancePayoutMethodInjector implements MembersInjector<ChooseInsurancePayoutMethod> {
  /**
   * Queried once per injectMembers call; the binding behind the provider decides whether each call
   * returns a new presenter or a shared one.
   */
  private final Provider<PayoutOptionPresenter> mPresenterProvider;

  public ChooseInsurancePayoutMethodInjector(Provider<PayoutOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseInsurancePayoutMethod instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod.mPresenter")
    public static void injectPresenter(ChooseInsurancePayoutMethod instance, PayoutOptionPresenter mPresenter) {
        // Assigns the field directly, so the fragment's mPresenter must not be private.
        instance.mPresenter = mPresenter;
    }
}
