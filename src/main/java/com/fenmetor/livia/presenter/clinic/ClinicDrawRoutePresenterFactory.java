/*
 * Supplies ClinicDrawRoutePresenter instances through Dagger's Factory interface, building a new
 * one on each get call.
 */
package com.fenmetor.livia.presenter.clinic;

import dagger.internal.Factory;

public final class ClinicDrawRoutePresenterFactory implements Factory<ClinicDrawRoutePresenter> {
  @Override
  public ClinicDrawRoutePresenter get() {
    return provideInstance();
  }

  public static ClinicDrawRoutePresenter provideInstance() {
    return new ClinicDrawRoutePresenter();
  }
}
