/*
 * A Dagger Factory whose get() returns a newly constructed OrderNotReceivedPresenter through the
 * static provideInstance() method.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderNotReceivedPresenterFactory implements Factory<OrderNotReceivedPresenter> {
  @Override
  public OrderNotReceivedPresenter get() {
    return provideInstance();
  }

  public static OrderNotReceivedPresenter provideInstance() {
    return new OrderNotReceivedPresenter();
  }

}
