/*
 * Supplies Dagger with SelectLocationPresenter objects, building a new one through provideInstance
 * on every get call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class SelectLocationPresenterFactory implements Factory<SelectLocationPresenter> {
  @Override
  public SelectLocationPresenter get() {
    return provideInstance();
  }

  public static SelectLocationPresenter provideInstance() {
    return new SelectLocationPresenter();
  }
}
