package com.fenmetor.livia.presenter.ta;

import dagger.internal.Factory;

/**
 * Builds a new DrawRoutePresenter on every get(). Each presenter injects itself in its
 * constructor.
 */
public final class DrawRoutePresenterFactory implements Factory<DrawRoutePresenter> {

  public DrawRoutePresenterFactory() {
  }

  @Override
  public DrawRoutePresenter get() {
    DrawRoutePresenter instance = new DrawRoutePresenter();
    return instance;
  }

  public static DrawRoutePresenter newInstance() {
    return new DrawRoutePresenter();
  }
}
