package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormSubmitPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for InsuranceQuestionClaimFragment. It sets mPresenter and calls get()
 * on the provider for every injection.
 */
public final class InsuranceQuestionClaimFragmentMembersInjector implements MembersInjector<InsuranceQuestionClaimFragment> {
  private final Provider<ClaimFormSubmitPresenter> mPresenterProvider;

  public InsuranceQuestionClaimFragmentMembersInjector(Provider<ClaimFormSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InsuranceQuestionClaimFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.InsuranceQuestionClaimFragment.mPresenter")
  public static void injectMPresenter(InsuranceQuestionClaimFragment instance, ClaimFormSubmitPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
