/*
 * Dagger factory that returns a new DoctorDetailPresenter from each get() or newInstance() call;
 * the presenter's constructor does its own injection.
 */
package com.fenmetor.livia.presenter.doctor;

import dagger.internal.Factory;

public final class DoctorDetailPresenterFactory implements Factory<DoctorDetailPresenter> {

  public DoctorDetailPresenterFactory() {
  }

  @Override
  public DoctorDetailPresenter get() {
    return new DoctorDetailPresenter();
  }

  public static DoctorDetailPresenter newInstance() {
    return new DoctorDetailPresenter();
  }
}
