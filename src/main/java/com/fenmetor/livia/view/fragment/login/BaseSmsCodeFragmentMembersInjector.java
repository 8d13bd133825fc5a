/*
 * Assigns a SignInPresenter to a BaseSmsCodeFragment's mPresenter field. The constructor keeps a
 * provider, and injectMembers asks it for a presenter on each call and hands the result to the
 * static injectPresenter, which can also be called directly with a presenter already at hand.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.SignInPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseSmsCodeFragmentMembersInjector implements MembersInjector<BaseSmsCodeFragment> {

    @Override public void injectMembers(BaseSmsCodeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    private final Provider<SignInPresenter> presenterProvider;

    public BaseSmsCodeFragmentMembersInjector(Provider<SignInPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment.mPresenter")
    public static void injectPresenter(BaseSmsCodeFragment instance, SignInPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
