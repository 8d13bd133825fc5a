/*
 * Dagger factory that builds a FaqPresenter through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class FaqPresenterFactory implements Factory<FaqPresenter> {
  @Override
  public FaqPresenter get() {
    return newInstance();
  }

  public static FaqPresenter newInstance() {
    return new FaqPresenter();
  }
}
