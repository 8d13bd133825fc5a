/*
 * Supplies Dagger with OrdersStatisticsPresenter objects; get delegates to provideInstance, which
 * builds a new presenter each call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class OrdersStatisticsPresenterFactory implements Factory<OrdersStatisticsPresenter> {
  @Override
  public OrdersStatisticsPresenter get() {
    return provideInstance();
  }

  public static OrdersStatisticsPresenter provideInstance() {
    return new OrdersStatisticsPresenter();
  }
}
