/*
 * Creates a fresh RoutePreviewPresenter for dependency injection on every get call, through the
 * same static method other callers can use.
 */
package com.fenmetor.livia.presenter.pharmacy;

import dagger.internal.Factory;

public final class RoutePreviewFactory implements Factory<RoutePreviewPresenter> {
  @Override
  public RoutePreviewPresenter get() {
    return newRoutePreviewPresenter();
  }

  public static RoutePreviewPresenter newRoutePreviewPresenter() {
    return new RoutePreviewPresenter();
  }
}
