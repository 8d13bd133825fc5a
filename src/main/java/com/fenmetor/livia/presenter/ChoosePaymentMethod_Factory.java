/*
 * Dagger factory with no dependencies. get() and newInstance() each return a new
 * ChoosePaymentMethod on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. ChoosePaymentMethod is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class ChoosePaymentMethod_Factory implements Factory<ChoosePaymentMethod> {
  @Override
  public ChoosePaymentMethod get() {
    return newInstance();
  }

  public static ChoosePaymentMethod newInstance() {
    return new ChoosePaymentMethod();
  }
}
