package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter3;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for DiagnosisHistoryForClaimFragment. It sets mPresenter and calls get()
 * on the provider for every injection.
 */
public final class DiagnosisHistoryForClaimFragmentMembersInjector implements MembersInjector<DiagnosisHistoryForClaimFragment> {
  private final Provider<ClaimFormPresenter3> mPresenterProvider;

  public DiagnosisHistoryForClaimFragmentMembersInjector(Provider<ClaimFormPresenter3> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DiagnosisHistoryForClaimFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DiagnosisHistoryForClaimFragment.mPresenter")
  public static void injectMPresenter(DiagnosisHistoryForClaimFragment instance, ClaimFormPresenter3 mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
