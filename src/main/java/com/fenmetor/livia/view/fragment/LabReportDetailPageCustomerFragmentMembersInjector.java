/*
 * Fills LabReportDetailPageCustomerFragment's presenter field. injectMembers obtains a
 * LabClaimPresenter from the provider given at construction and passes it to the static setter,
 * which the component can also call directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.LabClaimPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabReportDetailPageCustomerFragment. It sets mPresenter and calls
 * get() on the provider for every injection.
 */
public final class LabReportDetailPageCustomerFragmentMembersInjector implements MembersInjector<LabReportDetailPageCustomerFragment> {
  private final Provider<LabClaimPresenter> mPresenterProvider;

  public LabReportDetailPageCustomerFragmentMembersInjector(Provider<LabClaimPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabReportDetailPageCustomerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabReportDetailPageCustomerFragment.mPresenter")
  public static void injectMPresenter(LabReportDetailPageCustomerFragment instance, LabClaimPresenter mPresenter) {
    // Because this writes the field directly, it must stay non-private with exactly the name the
    // annotation lists.
    instance.mPresenter = mPresenter;
  }
}
