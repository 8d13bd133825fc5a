package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ContactUsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * SettingsFragment receives a ContactUsPresenter here; the field name must match the annotation.
 */
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ContactUsPresenter> mPresenterProvider;

    public SettingsFragmentInjector(Provider<ContactUsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SettingsFragment.mPresenter")
    public static void injectPresenter(SettingsFragment instance, ContactUsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
