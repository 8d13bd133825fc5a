/*
 * Dagger members injector that sets the mPresenter field of a HistoryFragment to an
 * OrdersStatisticsPresenter supplied by the provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HistoryFragmentInjector implements MembersInjector<HistoryFragment> {
  /**
   * Kept unresolved, so the presenter is created or fetched only when injectMembers runs.
   */
  private final Provider<OrdersStatisticsPresenter> mPresenterProvider;

  public HistoryFragmentInjector(Provider<OrdersStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryFragment.mPresenter")
    public static void injectPresenter(HistoryFragment instance, OrdersStatisticsPresenter mPresenter) {
        // Direct field assignment; the annotation string has to match the field's name and owning
        // class.
        instance.mPresenter = mPresenter;
    }
}
