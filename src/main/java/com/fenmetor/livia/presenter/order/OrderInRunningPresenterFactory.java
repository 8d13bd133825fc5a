/*
 * A Dagger Factory whose get() returns a newly constructed OrderInRunningPresenter through the
 * static provideInstance() method.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderInRunningPresenterFactory implements Factory<OrderInRunningPresenter> {
  @Override
  public OrderInRunningPresenter get() {
    return provideInstance();
  }

  public static OrderInRunningPresenter provideInstance() {
    return new OrderInRunningPresenter();
  }

}
