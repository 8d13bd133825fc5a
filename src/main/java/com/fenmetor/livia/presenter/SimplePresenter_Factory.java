package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. SimplePresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class SimplePresenter_Factory implements Factory<SimplePresenter> {
  @Override
  public SimplePresenter get() {
    return newInstance();
  }

  public static SimplePresenter newInstance() {
    return new SimplePresenter();
  }
}
