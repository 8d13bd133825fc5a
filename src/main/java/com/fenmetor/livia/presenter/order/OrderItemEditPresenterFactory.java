/*
 * Supplies OrderItemEditPresenter instances; get and create each construct a new presenter, which
 * injects its own dependencies in its constructor.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderItemEditPresenterFactory implements Factory<OrderItemEditPresenter> {
  @Override
  public OrderItemEditPresenter get() {
    return new OrderItemEditPresenter();
  }

  public static OrderItemEditPresenter create() {
    return new OrderItemEditPresenter();
  }
}
