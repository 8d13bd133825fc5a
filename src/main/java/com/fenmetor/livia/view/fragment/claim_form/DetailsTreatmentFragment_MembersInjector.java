/*
 * Fills the injectable fields of a DetailsTreatmentFragment from two Dagger providers: a
 * TreatmentPresenter and a StringTextWatcher for the procedure input. injectMembers takes a value
 * from each provider and hands it to a static setter that assigns the field directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DetailsTreatmentFragment_MembersInjector implements MembersInjector<DetailsTreatmentFragment> {
  private final Provider<TreatmentPresenter> mPresenterProvider;

  private final Provider<StringTextWatcher> mProcedureInputTextWatcherProvider;

  public DetailsTreatmentFragment_MembersInjector(Provider<TreatmentPresenter> mPresenterProvider,
      Provider<StringTextWatcher> mProcedureInputTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProcedureInputTextWatcherProvider = mProcedureInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(DetailsTreatmentFragment instance) {
    // The presenter is assigned before the watcher. Each get() may give a fresh or a shared
    // instance, depending on the binding.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProcedureInputTextWatcher(instance, mProcedureInputTextWatcherProvider.get());
  }

  /**
   * Can also be called alone to replace only the presenter field.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment.mPresenter")
  public static void injectMPresenter(DetailsTreatmentFragment instance,
      TreatmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.DetailsTreatmentFragment.mProcedureInputTextWatcher")
  public static void injectMProcedureInputTextWatcher(DetailsTreatmentFragment instance,
      StringTextWatcher mProcedureInputTextWatcher) {
    instance.mProcedureInputTextWatcher = mProcedureInputTextWatcher;
  }
}
