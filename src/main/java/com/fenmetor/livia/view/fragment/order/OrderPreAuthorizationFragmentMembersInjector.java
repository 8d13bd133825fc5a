package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderPreAuthorizationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class OrderPreAuthorizationFragmentMembersInjector
    implements MembersInjector<OrderPreAuthorizationFragment> {

  /**
   * Assigns the field directly, so OrderPreAuthorizationFragment.mPresenter must stay non-private
   * and keep the exact name the annotation gives.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderPreAuthorizationFragment.mPresenter")
  public static void injectMPresenter(
      OrderPreAuthorizationFragment instance, OrderPreAuthorizationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
