package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimVerifyPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for VerifyClaimFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class VerifyClaimFragmentMembersInjector implements MembersInjector<VerifyClaimFragment> {
  private final Provider<ClaimVerifyPresenter> mPresenterProvider;

  public VerifyClaimFragmentMembersInjector(Provider<ClaimVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VerifyClaimFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.VerifyClaimFragment.mPresenter")
  public static void injectMPresenter(VerifyClaimFragment instance, ClaimVerifyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
