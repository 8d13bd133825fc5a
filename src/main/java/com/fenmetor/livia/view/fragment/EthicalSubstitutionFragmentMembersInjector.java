package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for EthicalSubstitutionFragment. It sets mPresnter and calls get() on
 * the provider for every injection.
 */
public final class EthicalSubstitutionFragmentMembersInjector implements MembersInjector<EthicalSubstitutionFragment> {
  private final Provider<EthicalSubstitutionPresenter> mPresnterProvider;

  public EthicalSubstitutionFragmentMembersInjector(Provider<EthicalSubstitutionPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(EthicalSubstitutionFragment instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment.mPresnter")
  public static void injectMPresnter(EthicalSubstitutionFragment instance, EthicalSubstitutionPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
