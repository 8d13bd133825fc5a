/*
 * A Dagger Factory whose get() returns a newly constructed OrderPreAuthorizationPresenter through
 * the static provideInstance() method, one per call.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderPreAuthorizationPresenterFactory implements Factory<OrderPreAuthorizationPresenter> {
  @Override
  public OrderPreAuthorizationPresenter get() {
    return provideInstance();
  }

  public static OrderPreAuthorizationPresenter provideInstance() {
    return new OrderPreAuthorizationPresenter();
  }

}
