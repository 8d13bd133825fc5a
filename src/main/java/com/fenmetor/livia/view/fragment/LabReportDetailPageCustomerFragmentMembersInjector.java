package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LabClaimPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabReportDetailPageCustomerFragment. It sets mPresnter and calls
 * get() on the provider for every injection.
 */
public final class LabReportDetailPageCustomerFragmentMembersInjector implements MembersInjector<LabReportDetailPageCustomerFragment> {
  private final Provider<LabClaimPresenter> mPresnterProvider;

  public LabReportDetailPageCustomerFragmentMembersInjector(Provider<LabClaimPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(LabReportDetailPageCustomerFragment instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment.mPresnter")
  public static void injectMPresnter(LabReportDetailPageCustomerFragment instance, LabClaimPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
