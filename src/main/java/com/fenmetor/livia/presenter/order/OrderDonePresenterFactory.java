/*
 * A Dagger Factory whose get() returns a newly constructed OrderDonePresenter through the static
 * provideInstance().
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderDonePresenterFactory implements Factory<OrderDonePresenter> {
  @Override
  public OrderDonePresenter get() {
    return provideInstance();
  }

  public static OrderDonePresenter provideInstance() {
    return new OrderDonePresenter();
  }

}
