package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory: every get() builds a new SimplePresenter.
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
