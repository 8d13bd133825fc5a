/*
 * Fills the one injectable field of a MyClaimsListFragment, its ClaimFormListPresenter, from a
 * Dagger provider. injectMembers takes one value from the provider and assigns it through the
 * static setter.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyClaimsListFragment_MembersInjector implements MembersInjector<MyClaimsListFragment> {
  private final Provider<ClaimFormListPresenter> mPresenterProvider;

  public MyClaimsListFragment_MembersInjector(Provider<ClaimFormListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyClaimsListFragment instance) {
    // A new get() on every injection, so sharing depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment.mPresenter")
  public static void injectMPresenter(MyClaimsListFragment instance,
      ClaimFormListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
