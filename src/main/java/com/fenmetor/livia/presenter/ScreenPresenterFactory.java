/*
 * Dagger factory that builds a new ScreenPresenter on every get() or create() call, with no
 * arguments.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class ScreenPresenterFactory implements Factory<ScreenPresenter> {
  @Override
  public ScreenPresenter get() {
    return new ScreenPresenter();
  }

  public static ScreenPresenter create() {
    return new ScreenPresenter();
  }
}
