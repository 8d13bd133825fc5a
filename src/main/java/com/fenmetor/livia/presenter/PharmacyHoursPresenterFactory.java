package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Builds a new PharmacyHoursPresenter on every get call, with no caching.
 */
public final class PharmacyHoursPresenterFactory implements Factory<PharmacyHoursPresenter> {
  @Override
  public PharmacyHoursPresenter get() {
    return provideInstance();
  }

  public static PharmacyHoursPresenter provideInstance() {
    return new PharmacyHoursPresenter();
  }
}
