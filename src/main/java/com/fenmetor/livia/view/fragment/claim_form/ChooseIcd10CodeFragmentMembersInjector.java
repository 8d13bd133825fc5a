package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ICD10CodePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for ChooseIcd10CodeFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class ChooseIcd10CodeFragmentMembersInjector implements MembersInjector<ChooseIcd10CodeFragment> {
  private final Provider<ICD10CodePresenter> mPresenterProvider;

  public ChooseIcd10CodeFragmentMembersInjector(Provider<ICD10CodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseIcd10CodeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.ChooseIcd10CodeFragment.mPresenter")
  public static void injectMPresenter(ChooseIcd10CodeFragment instance, ICD10CodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
