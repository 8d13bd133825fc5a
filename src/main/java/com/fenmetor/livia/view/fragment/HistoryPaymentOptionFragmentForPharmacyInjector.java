/*
 * Dagger members injector that sets the mPresenter field of a
 * HistoryPaymentOptionFragmentForPharmacy to a PayoutHistoryPresenter taken from the provider
 * handed to the constructor.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PayoutHistoryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HistoryPaymentOptionFragmentForPharmacyInjector implements MembersInjector<HistoryPaymentOptionFragmentForPharmacy> {
  private final Provider<PayoutHistoryPresenter> mPresenterProvider;

  public HistoryPaymentOptionFragmentForPharmacyInjector(Provider<PayoutHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryPaymentOptionFragmentForPharmacy instance) {
    // The provider is asked here rather than earlier, so nothing is created until a fragment
    // instance is injected.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy.mPresenter")
    public static void injectPresenter(HistoryPaymentOptionFragmentForPharmacy instance,
            PayoutHistoryPresenter mPresenter) {
        // Static and assigns the field directly, so the field must stay non-private and named as
        // in the annotation.
        instance.mPresenter = mPresenter;
    }
}
