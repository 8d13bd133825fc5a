/*
 * get delegates to newInstance, so every request builds a new ScreenPresenter; the factory stores
 * no instance and takes no dependencies.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. ScreenPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class ScreenPresenter_Factory implements Factory<ScreenPresenter> {
  @Override
  public ScreenPresenter get() {
    return newInstance();
  }

  public static ScreenPresenter newInstance() {
    return new ScreenPresenter();
  }
}
