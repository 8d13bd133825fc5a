package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Builds a new PaymentPresenter on every get call, with no caching.
 */
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  @Override
  public PaymentPresenter get() {
    return provideInstance();
  }

  public static PaymentPresenter provideInstance() {
    return new PaymentPresenter();
  }
}
