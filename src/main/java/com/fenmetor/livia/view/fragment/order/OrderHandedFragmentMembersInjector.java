/*
 * Injects an OrderHandedPresenter from a Provider into OrderHandedFragment.mPresenter; the
 * provider is the only state this injector keeps.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderHandedPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderHandedFragmentMembersInjector implements MembersInjector<OrderHandedFragment> {
  private final Provider<OrderHandedPresenter> mPresenterProvider;

  public OrderHandedFragmentMembersInjector(Provider<OrderHandedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderHandedFragment instance) {
    // One get() per fragment instance injected; whether the presenter is shared or new belongs to
    // the provider rather than to this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderHandedFragment.mPresenter")
  public static void injectMPresenter(OrderHandedFragment instance, OrderHandedPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
