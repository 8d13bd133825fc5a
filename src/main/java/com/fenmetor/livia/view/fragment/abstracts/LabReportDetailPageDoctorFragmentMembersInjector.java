package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.LabResultPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabReportDetailPageDoctorFragment. It sets mPresenter and calls
 * get() on the provider for every injection.
 */
public final class LabReportDetailPageDoctorFragmentMembersInjector implements MembersInjector<LabReportDetailPageDoctorFragment> {
  private final Provider<LabResultPresenter> mPresenterProvider;

  public LabReportDetailPageDoctorFragmentMembersInjector(Provider<LabResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabReportDetailPageDoctorFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.LabReportDetailPageDoctorFragment.mPresenter")
  public static void injectMPresenter(LabReportDetailPageDoctorFragment instance, LabResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
