/*
 * Dagger members injector that sets the mPresenter field of a CouponsFragment to a
 * CouponsPresenter supplied by the provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CouponsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CouponsFragmentInjector implements MembersInjector<CouponsFragment> {
  private final Provider<CouponsPresenter> mPresenterProvider;

  public CouponsFragmentInjector(Provider<CouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CouponsFragment instance) {
    // The provider is called here rather than in the constructor, so creating the presenter waits
    // until injection.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.CouponsFragment.mPresenter")
    public static void injectPresenter(CouponsFragment instance, CouponsPresenter mPresenter) {
        // Writes the field directly, so mPresenter in CouponsFragment must stay non-private.
        instance.mPresenter = mPresenter;
    }
}
