/*
 * Dagger members injector that sets the mPresenter field of a FaqFragment to a FaqPresenter drawn
 * from the provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.FaqPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class FaqFragmentInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqPresenter> mPresenterProvider;

  public FaqFragmentInjector(Provider<FaqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // Every call draws from the provider again and overwrites the field.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FaqFragment.mPresenter")
    public static void injectPresenter(FaqFragment instance, FaqPresenter mPresenter) {
        // Direct write that needs mPresenter to be visible within this package.
        instance.mPresenter = mPresenter;
    }
}
