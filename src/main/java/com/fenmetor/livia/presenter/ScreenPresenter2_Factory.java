package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. ScreenPresenter2 is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class ScreenPresenter2_Factory implements Factory<ScreenPresenter2> {
  @Override
  public ScreenPresenter2 get() {
    return newInstance();
  }

  public static ScreenPresenter2 newInstance() {
    return new ScreenPresenter2();
  }
}
