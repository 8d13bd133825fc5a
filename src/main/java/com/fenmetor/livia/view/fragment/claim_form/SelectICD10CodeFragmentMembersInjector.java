package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.SelectICD10CodePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for SelectICD10CodeFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class SelectICD10CodeFragmentMembersInjector implements MembersInjector<SelectICD10CodeFragment> {
  private final Provider<SelectICD10CodePresenter> mPresenterProvider;

  public SelectICD10CodeFragmentMembersInjector(Provider<SelectICD10CodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectICD10CodeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SelectICD10CodeFragment.mPresenter")
  public static void injectMPresenter(SelectICD10CodeFragment instance, SelectICD10CodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
