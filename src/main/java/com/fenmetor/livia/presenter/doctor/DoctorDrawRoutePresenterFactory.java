/*
 * Dagger factory with no dependencies: get() and the static newInstance() both call the
 * no-argument constructor, so every call yields a distinct presenter and nothing is cached.
 */
package com.fenmetor.livia.presenter.doctor;

import dagger.internal.Factory;

/**
 * Builds a new DoctorDrawRoutePresenter on every get(). Each presenter injects itself in its
 * constructor.
 */
public final class DoctorDrawRoutePresenterFactory implements Factory<DoctorDrawRoutePresenter> {

  public DoctorDrawRoutePresenterFactory() {
  }

  @Override
  public DoctorDrawRoutePresenter get() {
    return new DoctorDrawRoutePresenter();
  }

  public static DoctorDrawRoutePresenter newInstance() {
    return new DoctorDrawRoutePresenter();
  }
}
