/*
 * Sets OrderWaitFragment.mPresenter to an OrderWaitPresenter obtained from the constructor's
 * provider.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderWaitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderWaitFragmentMembersInjector implements MembersInjector<OrderWaitFragment> {
  private final Provider<OrderWaitPresenter> mPresenterProvider;

  public OrderWaitFragmentMembersInjector(Provider<OrderWaitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderWaitFragment instance) {
    // The provider is asked once per injectMembers call, so each injected fragment gets whatever
    // instance the binding supplies.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderWaitFragment.mPresenter")
  public static void injectMPresenter(OrderWaitFragment instance, OrderWaitPresenter mPresenter) {
    // Writes the field directly, overwriting any presenter set before.
    instance.mPresenter = mPresenter;
  }
}
