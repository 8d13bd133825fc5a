/*
 * Fills EthicalSubstitutionFragment's presenter field. injectMembers draws a presenter from the
 * stored provider and passes it to the static setter, which the component can also call directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for EthicalSubstitutionFragment. It sets mPresenter and calls get() on
 * the provider for every injection.
 */
public final class EthicalSubstitutionFragmentMembersInjector implements MembersInjector<EthicalSubstitutionFragment> {
  private final Provider<EthicalSubstitutionPresenter> mPresenterProvider;

  public EthicalSubstitutionFragmentMembersInjector(Provider<EthicalSubstitutionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EthicalSubstitutionFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.EthicalSubstitutionFragment.mPresenter")
  public static void injectMPresenter(EthicalSubstitutionFragment instance, EthicalSubstitutionPresenter mPresenter) {
    // This is a plain field write, so mPresenter must stay non-private in this package. The
    // annotation records that field's full name.
    instance.mPresenter = mPresenter;
  }
}
