package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory: every get() builds a new DrugIndexPresenter.
 */
public final class DrugIndexPresenter_Factory implements Factory<DrugIndexPresenter> {
  @Override
  public DrugIndexPresenter get() {
    return newInstance();
  }

  public static DrugIndexPresenter newInstance() {
    return new DrugIndexPresenter();
  }
}
