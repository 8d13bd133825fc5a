/*
 * Sets OrderDoneFragment's mPresenter to an OrderDonePresenter obtained from the constructor's
 * provider.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderDonePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderDoneFragmentMembersInjector implements MembersInjector<OrderDoneFragment> {
  private final Provider<OrderDonePresenter> mPresenterProvider;

  public OrderDoneFragmentMembersInjector(Provider<OrderDonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderDoneFragment instance) {
    // The provider is consulted here rather than in the constructor, so no presenter is requested
    // until a fragment is actually injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns without checks, so a null presenter is stored as is.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderDoneFragment.mPresenter")
  public static void injectMPresenter(OrderDoneFragment instance, OrderDonePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
