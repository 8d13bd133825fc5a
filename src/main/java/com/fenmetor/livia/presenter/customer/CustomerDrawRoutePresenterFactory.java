/*
 * Supplies CustomerDrawRoutePresenter instances for Dagger's Factory, creating a new one each time
 * get is called.
 */
package com.fenmetor.livia.presenter.customer;

import dagger.internal.Factory;

public final class CustomerDrawRoutePresenterFactory implements Factory<CustomerDrawRoutePresenter> {
  @Override
  public CustomerDrawRoutePresenter get() {
    return provideInstance();
  }

  public static CustomerDrawRoutePresenter provideInstance() {
    return new CustomerDrawRoutePresenter();
  }
}
