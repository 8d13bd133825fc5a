/*
 * Dagger factory that builds a PhoneChangePresenter through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class PhoneChangePresenterFactory implements Factory<PhoneChangePresenter> {
  @Override
  public PhoneChangePresenter get() {
    return newInstance();
  }

  public static PhoneChangePresenter newInstance() {
    return new PhoneChangePresenter();
  }
}
