/*
 * Dagger members injector that sets the mPresenter field of a HistoryOrdersFragment to a
 * NavigationPresenter obtained from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.NavigationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HistoryOrdersFragmentInjector implements MembersInjector<HistoryOrdersFragment> {
  private final Provider<NavigationPresenter> mPresenterProvider;

  public HistoryOrdersFragmentInjector(Provider<NavigationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryOrdersFragment instance) {
    // Queries the provider on every injection; a second injection overwrites the presenter set by
    // the first.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryOrdersFragment.mPresenter")
    public static void injectPresenter(HistoryOrdersFragment instance, NavigationPresenter mPresenter) {
        // Works only while mPresenter in the fragment is not private.
        instance.mPresenter = mPresenter;
    }
}
