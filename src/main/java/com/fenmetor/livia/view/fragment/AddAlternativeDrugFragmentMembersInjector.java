/*
 * Sets the mPresenter field of an AddAlternativeDrugFragment to a DrugOrderPresenter obtained from
 * the provider given at construction. injectMembers fetches a value from the provider and passes
 * it to the static injectPresenter, which performs the plain field assignment.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugOrderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AddAlternativeDrugFragmentMembersInjector implements MembersInjector<AddAlternativeDrugFragment> {
  private final Provider<DrugOrderPresenter> mPresenterProvider;

  public AddAlternativeDrugFragmentMembersInjector(Provider<DrugOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddAlternativeDrugFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.AddAlternativeDrugFragment.mPresenter")
  public static void injectPresenter(AddAlternativeDrugFragment instance, DrugOrderPresenter mPresenter) {
    // This direct write only compiles if mPresenter is non-private and the fragment is in this
    // package.
    instance.mPresenter = mPresenter;
  }
}
