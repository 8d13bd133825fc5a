/*
 * Fills the injectable fields of a DetailClaimFormFragment from Dagger providers: one
 * ClaimFormPresenter2 and two StringTextWatcher values, one for the speciality input and one for
 * the ICD10 input. injectMembers asks each provider for a value in turn and passes it to a static
 * setter, which writes the field directly. Those fields must therefore be reachable from this
 * package. Each setter can also be called alone to fill just its field.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter2;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DetailClaimFormFragment_MembersInjector implements MembersInjector<DetailClaimFormFragment> {
  private final Provider<ClaimFormPresenter2> mPresenterProvider;

  /**
   * Kept apart from the ICD10 provider, so the two watchers are fetched independently.
   */
  private final Provider<StringTextWatcher> mSpecialityInputTextWatcherProvider;

  private final Provider<StringTextWatcher> mICD10InputTextWatcherProvider;

  public DetailClaimFormFragment_MembersInjector(Provider<ClaimFormPresenter2> mPresenterProvider,
      Provider<StringTextWatcher> mSpecialityInputTextWatcherProvider,
      Provider<StringTextWatcher> mICD10InputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSpecialityInputTextWatcherProvider = mSpecialityInputTextWatcherProvider;
    this.mICD10InputTextWatcherProvider = mICD10InputTextWatcherProvider;
  }

  @Override
  public void injectMembers(DetailClaimFormFragment instance) {
    // Fields are filled in the order presenter, speciality watcher, ICD10 watcher. Whether get()
    // returns a new or a shared instance depends on how each provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSpecialityInputTextWatcher(instance, mSpecialityInputTextWatcherProvider.get());
    injectMICD10InputTextWatcher(instance, mICD10InputTextWatcherProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mPresenter")
  public static void injectMPresenter(DetailClaimFormFragment instance,
      ClaimFormPresenter2 mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mSpecialityInputTextWatcher")
  public static void injectMSpecialityInputTextWatcher(DetailClaimFormFragment instance,
      StringTextWatcher mSpecialityInputTextWatcher) {
    instance.mSpecialityInputTextWatcher = mSpecialityInputTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment.mICD10InputTextWatcher")
  public static void injectMICD10InputTextWatcher(DetailClaimFormFragment instance,
      StringTextWatcher mICD10InputTextWatcher) {
    instance.mICD10InputTextWatcher = mICD10InputTextWatcher;
  }
}
