/*
 * A Dagger Factory whose get() returns a newly constructed OrderHandedPresenter through the static
 * provideInstance().
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderHandedPresenterFactory implements Factory<OrderHandedPresenter> {
  @Override
  public OrderHandedPresenter get() {
    return provideInstance();
  }

  public static OrderHandedPresenter provideInstance() {
    return new OrderHandedPresenter();
  }

}
