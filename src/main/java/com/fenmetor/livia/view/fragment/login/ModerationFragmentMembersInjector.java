/*
 * Writes a LoginSupportPresenter into ModerationFragment.mPresenter, which the fragment's click
 * handler, onResume and onViewCreated all use. injectMembers takes a fresh value from the provider
 * on every call, while injectPresenter simply assigns whatever presenter it receives.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.LoginSupportPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ModerationFragmentMembersInjector implements MembersInjector<ModerationFragment> {

    @Override public void injectMembers(ModerationFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    private final Provider<LoginSupportPresenter> presenterProvider;

    public ModerationFragmentMembersInjector(Provider<LoginSupportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.ModerationFragment.mPresenter")
    public static void injectPresenter(ModerationFragment instance, LoginSupportPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
