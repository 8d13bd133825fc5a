/*
 * Dagger members injector that sets the mPresenter field of a HistoryPaymentOptionFragment to a
 * BannerTrackingPresenter from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.BannerTrackingPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HistoryPaymentOptionFragmentInjector implements MembersInjector<HistoryPaymentOptionFragment> {
  private final Provider<BannerTrackingPresenter> mPresenterProvider;

  public HistoryPaymentOptionFragmentInjector(Provider<BannerTrackingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryPaymentOptionFragment instance) {
    // One provider lookup per call; how often the presenter is shared depends on its binding's
    // scope.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment.mPresenter")
    public static void injectPresenter(HistoryPaymentOptionFragment instance,
            BannerTrackingPresenter mPresenter) {
        // Assigned without reflection, so the fragment's field needs at least package visibility.
        instance.mPresenter = mPresenter;
    }
}
