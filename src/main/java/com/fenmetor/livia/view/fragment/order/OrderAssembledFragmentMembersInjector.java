/*
 * Fills OrderAssembledFragment's injected mPresenter field with a TakeOrderPresenter taken from
 * the provider passed to the constructor.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.TakeOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderAssembledFragmentMembersInjector implements MembersInjector<OrderAssembledFragment> {
  private final Provider<TakeOrderPresenter> mPresenterProvider;

  public OrderAssembledFragmentMembersInjector(Provider<TakeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderAssembledFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the assignment can also be made with a presenter already in hand; it writes the
   * field directly, so mPresenter must stay non-private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderAssembledFragment.mPresenter")
  public static void injectMPresenter(OrderAssembledFragment instance, TakeOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
