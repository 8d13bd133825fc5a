/*
 * Fills FavoriteAddedFragment's presenter field. injectMembers pulls a FavReplyPresenter from the
 * provider given at construction and forwards it to the static setter, which the component can
 * also call on its own.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.FavReplyPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for FavoriteAddedFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class FavoriteAddedFragmentMembersInjector implements MembersInjector<FavoriteAddedFragment> {
  private final Provider<FavReplyPresenter> mPresenterProvider;

  public FavoriteAddedFragmentMembersInjector(Provider<FavReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FavoriteAddedFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FavoriteAddedFragment.mPresenter")
  public static void injectMPresenter(FavoriteAddedFragment instance, FavReplyPresenter mPresenter) {
    // Written directly, so the target field must stay non-private and keep the name given in the
    // annotation.
    instance.mPresenter = mPresenter;
  }
}
