package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DoctorEventPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for ShowToEditDoctorEventTypeAppointmentFragment. It sets mPresenter and
 * calls get() on the provider for every injection.
 */
public final class ShowToEditDoctorEventTypeAppointmentFragmentMembersInjector implements MembersInjector<ShowToEditDoctorEventTypeAppointmentFragment> {
  private final Provider<DoctorEventPresenter> mPresenterProvider;

  public ShowToEditDoctorEventTypeAppointmentFragmentMembersInjector(Provider<DoctorEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ShowToEditDoctorEventTypeAppointmentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ShowToEditDoctorEventTypeAppointmentFragment.mPresenter")
  public static void injectMPresenter(ShowToEditDoctorEventTypeAppointmentFragment instance, DoctorEventPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
