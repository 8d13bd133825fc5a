/*
 * Supplies CustomerPresenter instances for Dagger's Factory, creating a new one on each get call.
 */
package com.fenmetor.livia.presenter.customer;

import dagger.internal.Factory;

public final class CustomerPresenterFactory implements Factory<CustomerPresenter> {
  @Override
  public CustomerPresenter get() {
    return provideInstance();
  }

  public static CustomerPresenter provideInstance() {
    return new CustomerPresenter();
  }
}
