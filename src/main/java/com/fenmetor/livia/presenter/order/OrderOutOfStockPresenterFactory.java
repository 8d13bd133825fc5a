/*
 * A Dagger Factory whose get() returns a newly constructed OrderOutOfStockPresenter through the
 * static provideInstance() method.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderOutOfStockPresenterFactory implements Factory<OrderOutOfStockPresenter> {
  @Override
  public OrderOutOfStockPresenter get() {
    return provideInstance();
  }

  public static OrderOutOfStockPresenter provideInstance() {
    return new OrderOutOfStockPresenter();
  }

}
