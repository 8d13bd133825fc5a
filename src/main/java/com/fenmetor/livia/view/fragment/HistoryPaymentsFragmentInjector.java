/*
 * Dagger members injector that sets the mPresenter field of a HistoryPaymentsFragment to a
 * PaymentMethodPresenter from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PaymentMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HistoryPaymentsFragmentInjector implements MembersInjector<HistoryPaymentsFragment> {
  private final Provider<PaymentMethodPresenter> mPresenterProvider;

  public HistoryPaymentsFragmentInjector(Provider<PaymentMethodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryPaymentsFragment instance) {
    // Resolves the provider for each injection and overwrites any earlier value in the field.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentsFragment.mPresenter")
    public static void injectPresenter(HistoryPaymentsFragment instance, PaymentMethodPresenter mPresenter) {
        // The field must stay non-private and keep the name given in the annotation.
        instance.mPresenter = mPresenter;
    }
}
