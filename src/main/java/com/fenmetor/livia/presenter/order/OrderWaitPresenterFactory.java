/*
 * A Dagger Factory whose get() returns a newly constructed OrderWaitPresenter through the static
 * provideInstance().
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderWaitPresenterFactory implements Factory<OrderWaitPresenter> {
  @Override
  public OrderWaitPresenter get() {
    return provideInstance();
  }

  public static OrderWaitPresenter provideInstance() {
    return new OrderWaitPresenter();
  }

}
