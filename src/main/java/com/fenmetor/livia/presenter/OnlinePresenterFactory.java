/*
 * Dagger factory that builds an OnlinePresenter through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class OnlinePresenterFactory implements Factory<OnlinePresenter> {
  @Override
  public OnlinePresenter get() {
    return newInstance();
  }

  public static OnlinePresenter newInstance() {
    return new OnlinePresenter();
  }
}
