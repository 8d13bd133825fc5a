package com.fenmetor.livia.view.fragment.doctor;

import com.fenmetor.livia.presenter.ta.DrawRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the presenter field directly, so that field must not be private.
 */
public final class DoctorLocationFragment_MembersInjector implements MembersInjector<DoctorLocationFragment> {
  private final Provider<DrawRoutePresenter> mPresenterProvider;

  public DoctorLocationFragment_MembersInjector(Provider<DrawRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment.mPresenter")
  public static void injectMPresenter(DoctorLocationFragment instance, DrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
