package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ContactUsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * SettingsFragment receives a ContactUsPresenter here; the field name must match the annotation.
 */
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SettingsFragment.mPresenter")
    public static void injectPresenter(SettingsFragment instance, ContactUsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
