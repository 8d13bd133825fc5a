/*
 * Injects a LoginPresenter into LoginFragment.mPresenter, the field that
 * LoginFragment.getPresenter returns. injectMembers fetches a presenter from the stored provider
 * on each call, and injectPresenter just assigns the presenter it is given without any null check.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {

    @Override public void injectMembers(LoginFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    private final Provider<LoginPresenter> presenterProvider;

    public LoginFragmentMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.LoginFragment.mPresenter")
    public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
