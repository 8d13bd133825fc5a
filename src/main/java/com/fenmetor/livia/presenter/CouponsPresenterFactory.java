/*
 * Supplies Dagger with CouponsPresenter objects, building a new one through provideInstance on
 * every get call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class CouponsPresenterFactory implements Factory<CouponsPresenter> {
  @Override
  public CouponsPresenter get() {
    return provideInstance();
  }

  public static CouponsPresenter provideInstance() {
    return new CouponsPresenter();
  }
}
