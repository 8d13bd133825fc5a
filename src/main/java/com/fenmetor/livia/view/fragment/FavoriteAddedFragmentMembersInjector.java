package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.FavReplyPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for FavoriteAddedFragment. It sets mPresnter and calls get() on the
 * provider for every injection.
 */
public final class FavoriteAddedFragmentMembersInjector implements MembersInjector<FavoriteAddedFragment> {
  private final Provider<FavReplyPresenter> mPresnterProvider;

  public FavoriteAddedFragmentMembersInjector(Provider<FavReplyPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(FavoriteAddedFragment instance) {
    injectMPresnter(instance, mPresnterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FavoriteAddedFragment.mPresnter")
  public static void injectMPresnter(FavoriteAddedFragment instance, FavReplyPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
