/*
 * Copies an OrderInRunningPresenter, the presenter type bound for OrderIsRunningFragment, from its
 * provider into the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderInRunningPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderIsRunningFragmentMembersInjector implements MembersInjector<OrderIsRunningFragment> {
  private final Provider<OrderInRunningPresenter> mPresenterProvider;

  public OrderIsRunningFragmentMembersInjector(Provider<OrderInRunningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderIsRunningFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the field can be set with any OrderInRunningPresenter without going
   * through the provider; the target field must be visible from this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderIsRunningFragment.mPresenter")
  public static void injectMPresenter(OrderIsRunningFragment instance,
      OrderInRunningPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
