package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.InsuranceClaimFormListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for ChoseClaimsWithPatientFragment. It sets mPresenter and calls get()
 * on the provider for every injection.
 */
public final class ChoseClaimsWithPatientFragmentMembersInjector implements MembersInjector<ChoseClaimsWithPatientFragment> {
  private final Provider<InsuranceClaimFormListPresenter> mPresenterProvider;

  public ChoseClaimsWithPatientFragmentMembersInjector(Provider<InsuranceClaimFormListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoseClaimsWithPatientFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.ChoseClaimsWithPatientFragment.mPresenter")
  public static void injectMPresenter(ChoseClaimsWithPatientFragment instance, InsuranceClaimFormListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
