package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderOutOfStockPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class OrderOutOfStockFragmentMembersInjector
    implements MembersInjector<OrderOutOfStockFragment> {

  /**
   * Assigns the field directly, so OrderOutOfStockFragment.mPresenter must stay non-private and
   * keep the name the annotation gives.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderOutOfStockFragment.mPresenter")
  public static void injectMPresenter(
      OrderOutOfStockFragment instance, OrderOutOfStockPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
