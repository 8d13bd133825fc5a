/*
 * Dagger members injector that sets the mPresenter field of a ChoosePaymentOptionForVdpsFragment
 * to a VdpsPaymentPresenter obtained from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.VdpsPaymentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChoosePaymentOptionForVdpsFragmentInjector implements MembersInjector<ChoosePaymentOptionForVdpsFragment> {
  private final Provider<VdpsPaymentPresenter> mPresenterProvider;

  public ChoosePaymentOptionForVdpsFragmentInjector(Provider<VdpsPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoosePaymentOptionForVdpsFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePaymentOptionForVdpsFragment.mPresenter")
    public static void injectPresenter(ChoosePaymentOptionForVdpsFragment instance,
            VdpsPaymentPresenter mPresenter) {
        // Direct field write that works only because the field is not private.
        instance.mPresenter = mPresenter;
    }
}
