/*
 * Supplies a pre-authorization-order fragment with its presenter, taken from a provider at
 * injection time and stored straight into the fragment.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderPreAuthorizationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderPreAuthorizationFragmentMembersInjector
    implements MembersInjector<OrderPreAuthorizationFragment> {
  /**
   * Provider queried once on every injectMembers call.
   */
  private final Provider<OrderPreAuthorizationPresenter> mPresenterProvider;

  public OrderPreAuthorizationFragmentMembersInjector(Provider<OrderPreAuthorizationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPreAuthorizationFragment instance) {
    // Fetches one presenter and passes it on to the static setter.
    injectMPresenter(instance, mPresenterProvider.get());
  }


  /**
   * The annotation names the target field; the plain assignment needs that field to be non-private
   * and in this package, and the setter can also be called with a ready presenter.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragment.mPresenter")
  public static void injectMPresenter(
      OrderPreAuthorizationFragment instance, OrderPreAuthorizationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
