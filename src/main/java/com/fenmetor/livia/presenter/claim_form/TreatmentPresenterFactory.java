/*
 * Supplies new TreatmentPresenter instances to Dagger. Both get and newInstance construct a fresh
 * presenter, and its constructor performs its own injection.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.Factory;

public final class TreatmentPresenterFactory implements Factory<TreatmentPresenter> {
  @Override
  public TreatmentPresenter get() {
    return new TreatmentPresenter();
  }

  public static TreatmentPresenter newInstance() {
    return new TreatmentPresenter();
  }
}
