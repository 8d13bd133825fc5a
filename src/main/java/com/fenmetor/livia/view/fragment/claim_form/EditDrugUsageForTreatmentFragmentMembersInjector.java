package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.DrugTreatmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for EditDrugUsageForTreatmentFragment. It sets mPresenter and calls
 * get() on the provider for every injection.
 */
public final class EditDrugUsageForTreatmentFragmentMembersInjector implements MembersInjector<EditDrugUsageForTreatmentFragment> {
  private final Provider<DrugTreatmentPresenter> mPresenterProvider;

  public EditDrugUsageForTreatmentFragmentMembersInjector(Provider<DrugTreatmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditDrugUsageForTreatmentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.EditDrugUsageForTreatmentFragment.mPresenter")
  public static void injectMPresenter(EditDrugUsageForTreatmentFragment instance, DrugTreatmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
