/*
 * Dagger MembersInjector that gives BaseSplashFragment its UserStatusPresenter, stored in the
 * field mSplashPresenter. injectMembers obtains the presenter from the provider at call time and
 * assigns it through the static injectSplashPresenter, so the fragment must be injected before any
 * code that reads that field runs.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.UserStatusPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseSplashFragmentInjector implements MembersInjector<BaseSplashFragment> {
  private final Provider<UserStatusPresenter> userStatusPresenterProvider;

  public BaseSplashFragmentInjector(Provider<UserStatusPresenter> userStatusPresenterProvider) {
    this.userStatusPresenterProvider = userStatusPresenterProvider;
  }

  @Override
  public void injectMembers(BaseSplashFragment instance) {
    injectSplashPresenter(instance, userStatusPresenterProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment.mSplashPresenter")
    public static void injectSplashPresenter(BaseSplashFragment baseSplashFragment, UserStatusPresenter userStatusPresenter) {
        baseSplashFragment.mSplashPresenter = userStatusPresenter;
    }
}
