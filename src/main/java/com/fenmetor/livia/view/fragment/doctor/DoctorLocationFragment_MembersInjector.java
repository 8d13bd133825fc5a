package com.fenmetor.livia.view.fragment.doctor;

import com.fenmetor.livia.presenter.ta.DrawRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the presenter field directly, so that field must not be private.
 */
public final class DoctorLocationFragment_MembersInjector implements MembersInjector<DoctorLocationFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.doctor.DoctorLocationFragment.mPresenter")
  public static void injectMPresenter(DoctorLocationFragment instance, DrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
