package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.CustomerInsurancePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for PatientInsuranceClaimFormFragment. It sets mPresenter and calls
 * get() on the provider for every injection.
 */
public final class PatientInsuranceClaimFormFragmentMembersInjector implements MembersInjector<PatientInsuranceClaimFormFragment> {
  private final Provider<CustomerInsurancePresenter> mPresenterProvider;

  public PatientInsuranceClaimFormFragmentMembersInjector(Provider<CustomerInsurancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PatientInsuranceClaimFormFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.PatientInsuranceClaimFormFragment.mPresenter")
  public static void injectMPresenter(PatientInsuranceClaimFormFragment instance, CustomerInsurancePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
