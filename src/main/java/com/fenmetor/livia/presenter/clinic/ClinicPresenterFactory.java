/*
 * Supplies ClinicPresenter instances for Dagger's Factory, creating a new one per get call.
 */
package com.fenmetor.livia.presenter.clinic;

import dagger.internal.Factory;

public final class ClinicPresenterFactory implements Factory<ClinicPresenter> {
  @Override
  public ClinicPresenter get() {
    return provideInstance();
  }

  public static ClinicPresenter provideInstance() {
    return new ClinicPresenter();
  }
}
