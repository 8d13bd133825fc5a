/*
 * Dagger factory that builds a CityPresenter through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class CityPresenterFactory implements Factory<CityPresenter> {
  @Override
  public CityPresenter get() {
    return newInstance();
  }

  public static CityPresenter newInstance() {
    return new CityPresenter();
  }
}
