/*
 * Supplies OrderCancelledFragment with its CancelOrderPresenter by reading one from a Provider and
 * assigning it to the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.CancelOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderCancelledFragmentMembersInjector implements MembersInjector<OrderCancelledFragment> {
  private final Provider<CancelOrderPresenter> mPresenterProvider;

  public OrderCancelledFragmentMembersInjector(Provider<CancelOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderCancelledFragment instance) {
    // Calls get() on each injection, so injecting the same fragment twice replaces mPresenter with
    // whatever the provider returns the second time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderCancelledFragment.mPresenter")
  public static void injectMPresenter(OrderCancelledFragment instance,
      CancelOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
