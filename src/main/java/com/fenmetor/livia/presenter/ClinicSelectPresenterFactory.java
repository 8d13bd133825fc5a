/*
 * Supplies Dagger with ClinicSelectPresenter objects; get delegates to the static provideInstance,
 * which builds a new presenter on each call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class ClinicSelectPresenterFactory implements Factory<ClinicSelectPresenter> {
  @Override
  public ClinicSelectPresenter get() {
    return provideInstance();
  }

  public static ClinicSelectPresenter provideInstance() {
    return new ClinicSelectPresenter();
  }
}
