package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for SicknessOrAccidentClaimFragment. It sets mPresenter and calls get()
 * on the provider for every injection.
 */
public final class SicknessOrAccidentClaimFragmentMembersInjector implements MembersInjector<SicknessOrAccidentClaimFragment> {
  private final Provider<ClaimFormPresenter> mPresenterProvider;

  public SicknessOrAccidentClaimFragmentMembersInjector(Provider<ClaimFormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SicknessOrAccidentClaimFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SicknessOrAccidentClaimFragment.mPresenter")
  public static void injectMPresenter(SicknessOrAccidentClaimFragment instance, ClaimFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
