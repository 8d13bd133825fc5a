/*
 * A Dagger Factory whose get() returns a newly constructed OrderPreparePartPresenter through the
 * static provideInstance() method.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderPreparePartPresenterFactory implements Factory<OrderPreparePartPresenter> {
  @Override
  public OrderPreparePartPresenter get() {
    return provideInstance();
  }

  public static OrderPreparePartPresenter provideInstance() {
    return new OrderPreparePartPresenter();
  }

}
