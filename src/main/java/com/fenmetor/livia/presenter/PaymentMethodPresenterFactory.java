/*
 * Dagger factory that creates a PaymentMethodPresenter with its constructor, and the constructor
 * injects the presenter's dependencies from the app component.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenter> {
  @Override
  public PaymentMethodPresenter get() {
    return create();
  }

  public static com.fenmetor.livia.presenter.PaymentMethodPresenter create() {
    return new PaymentMethodPresenter();
  }
}
