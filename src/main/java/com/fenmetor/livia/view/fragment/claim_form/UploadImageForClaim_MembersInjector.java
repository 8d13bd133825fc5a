/*
 * Fills the one injectable field of UploadImageForClaim, its UploadPrescription presenter, from a
 * Dagger provider. injectMembers gets a value and assigns it through the static setter.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.UploadPrescription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UploadImageForClaim_MembersInjector implements MembersInjector<UploadImageForClaim> {
  private final Provider<UploadPrescription> mPresenterProvider;

  public UploadImageForClaim_MembersInjector(Provider<UploadPrescription> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UploadImageForClaim instance) {
    // The provider is asked again on each injection, so scoping decides whether the presenter is
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.UploadImageForClaim.mPresenter")
  public static void injectMPresenter(UploadImageForClaim instance,
      UploadPrescription mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
