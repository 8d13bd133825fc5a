package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. DrugIndexPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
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
