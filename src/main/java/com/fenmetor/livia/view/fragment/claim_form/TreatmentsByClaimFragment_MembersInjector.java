/*
 * Fills the one injectable field of a TreatmentsByClaimFragment, its TreatmentListPresenter, from
 * a Dagger provider. injectMembers fetches a value and hands it to the static setter, which
 * assigns the field directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.TreatmentListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TreatmentsByClaimFragment_MembersInjector implements MembersInjector<TreatmentsByClaimFragment> {
  private final Provider<TreatmentListPresenter> mPresenterProvider;

  public TreatmentsByClaimFragment_MembersInjector(Provider<TreatmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TreatmentsByClaimFragment instance) {
    // Each call asks the provider again, so scoping decides whether the presenter is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment.mPresenter")
  public static void injectMPresenter(TreatmentsByClaimFragment instance,
      TreatmentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
