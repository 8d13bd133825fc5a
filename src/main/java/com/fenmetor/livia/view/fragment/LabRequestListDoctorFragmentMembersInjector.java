/*
 * Fills LabRequestListDoctorFragment's presenter field. injectMembers draws a DoctorLabPresenter
 * from the provider passed in at construction and forwards it to the static setter, which the
 * component can also call directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorLabPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabRequestListDoctorFragment. It sets mPresenter and calls get() on
 * the provider for every injection.
 */
public final class LabRequestListDoctorFragmentMembersInjector implements MembersInjector<LabRequestListDoctorFragment> {
  private final Provider<DoctorLabPresenter> mPresenterProvider;

  public LabRequestListDoctorFragmentMembersInjector(Provider<DoctorLabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListDoctorFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabRequestListDoctorFragment.mPresenter")
  public static void injectMPresenter(LabRequestListDoctorFragment instance, DoctorLabPresenter mPresenter) {
    // Written directly, so the field must stay visible in this package under the name the
    // annotation records.
    instance.mPresenter = mPresenter;
  }
}
