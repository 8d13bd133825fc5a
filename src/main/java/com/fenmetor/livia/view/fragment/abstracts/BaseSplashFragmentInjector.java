package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.presenter.UserStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseSplashFragment.
 */
public final class BaseSplashFragmentInjector implements MembersInjector<BaseSplashFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment.mSplashPresenter")
    public static void injectSplashPresenter(BaseSplashFragment baseSplashFragment, UserStatusPresenter userStatusPresenter) {
        baseSplashFragment.mSplashPresenter = userStatusPresenter;
    }
}
