/*
 * Fills an out-of-stock-order fragment's presenter field from a provider each time the fragment is
 * injected.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderOutOfStockPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderOutOfStockFragmentMembersInjector
    implements MembersInjector<OrderOutOfStockFragment> {
  /**
   * Asked for a presenter once per injectMembers call.
   */
  private final Provider<OrderOutOfStockPresenter> mPresenterProvider;

  public OrderOutOfStockFragmentMembersInjector(Provider<OrderOutOfStockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderOutOfStockFragment instance) {
    // Hands the freshly obtained presenter to the static setter, which does the actual write.
    injectMPresenter(instance, mPresenterProvider.get());
  }


  /**
   * Writes the named field directly; this relies on the field being package-visible, since the
   * injector lives in the same package and uses no reflection.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragment.mPresenter")
  public static void injectMPresenter(
      OrderOutOfStockFragment instance, OrderOutOfStockPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
