/*
 * Fills the one injectable field of a LabRequestListFragment, its ClaimFormTreatmentsPresenter,
 * from a Dagger provider. injectMembers gets a value and passes it to the static setter, which
 * assigns the field directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormTreatmentsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LabRequestListFragment_MembersInjector implements MembersInjector<LabRequestListFragment> {
  private final Provider<ClaimFormTreatmentsPresenter> mPresenterProvider;

  public LabRequestListFragment_MembersInjector(Provider<ClaimFormTreatmentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListFragment instance) {
    // Each injection asks the provider again, so scoping decides whether instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.LabRequestListFragment.mPresenter")
  public static void injectMPresenter(LabRequestListFragment instance,
      ClaimFormTreatmentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
