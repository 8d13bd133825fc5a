/*
 * Fills the one injectable field of a SearchMemberByIdFragment, its SearchMemberByIdPresenter,
 * from a Dagger provider. injectMembers fetches a value and passes it to the static setter, which
 * writes the field directly.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import com.fenmetor.livia.presenter.SearchMemberByIdPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchMemberByIdFragment_MembersInjector implements MembersInjector<SearchMemberByIdFragment> {
  private final Provider<SearchMemberByIdPresenter> mPresenterProvider;

  public SearchMemberByIdFragment_MembersInjector(Provider<SearchMemberByIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchMemberByIdFragment instance) {
    // The provider is queried on each call, so scoping decides whether fragments share a
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment.mPresenter")
  public static void injectMPresenter(SearchMemberByIdFragment instance,
      SearchMemberByIdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
