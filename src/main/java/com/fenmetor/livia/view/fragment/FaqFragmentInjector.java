package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.FaqPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger assigns FaqPresenter to mPresenter; the field must be accessible from this package.
 */
public final class FaqFragmentInjector implements MembersInjector<FaqFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FaqFragment.mPresenter")
    public static void injectPresenter(FaqFragment instance, FaqPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
