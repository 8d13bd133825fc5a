/*
 * Supplies dependency injection with a new PharmacyDetailsPresenter on every get call, through the
 * static creation method that other callers can also use.
 */
package com.fenmetor.livia.presenter.pharmacy;

import dagger.internal.Factory;

public final class PharmacyDetailsFactory implements Factory<PharmacyDetailsPresenter> {
  @Override
  public PharmacyDetailsPresenter get() {
    return newPharmacyDetailsPresenter();
  }

  public static PharmacyDetailsPresenter newPharmacyDetailsPresenter() {
    return new PharmacyDetailsPresenter();
  }
}
