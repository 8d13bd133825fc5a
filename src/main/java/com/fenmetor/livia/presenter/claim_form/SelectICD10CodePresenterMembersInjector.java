/*
 * Sets the save-claim-form manager on a SelectICD10CodePresenter once it exists. injectMembers
 * asks the stored provider for a manager and passes it to the static setter, which only assigns
 * the field. Callers that already hold a manager can use the setter alone.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for SelectICD10CodePresenter. It sets mSaveClaimFormManager and calls
 * get() on the provider for every injection.
 */
public final class SelectICD10CodePresenterMembersInjector implements MembersInjector<SelectICD10CodePresenter> {
  private final Provider<SaveClaimFormManager> mSaveClaimFormManagerProvider;

  public SelectICD10CodePresenterMembersInjector(Provider<SaveClaimFormManager> mSaveClaimFormManagerProvider) {
    this.mSaveClaimFormManagerProvider = mSaveClaimFormManagerProvider;
  }

  @Override
  public void injectMembers(SelectICD10CodePresenter instance) {
    // Whether this returns a shared manager or a new one depends on the provider's binding, not on
    // this class.
    injectMSaveClaimFormManager(instance, mSaveClaimFormManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter.mSaveClaimFormManager")
  public static void injectMSaveClaimFormManager(SelectICD10CodePresenter instance, SaveClaimFormManager mSaveClaimFormManager) {
    instance.mSaveClaimFormManager = mSaveClaimFormManager;
  }
}
