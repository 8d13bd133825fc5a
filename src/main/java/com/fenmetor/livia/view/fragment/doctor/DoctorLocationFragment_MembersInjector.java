/*
 * Fills the presenter field of a DoctorLocationFragment for Dagger. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the field
 * directly.
 */
package com.fenmetor.livia.view.fragment.doctor;

import com.fenmetor.livia.presenter.doctor.DoctorDrawRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DoctorLocationFragment_MembersInjector implements MembersInjector<DoctorLocationFragment> {
  private final Provider<DoctorDrawRoutePresenter> mPresenterProvider;

  public DoctorLocationFragment_MembersInjector(Provider<DoctorDrawRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment.mPresenter")
  public static void injectMPresenter(DoctorLocationFragment instance, DoctorDrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
