package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SelectLocationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Field injection for SelectLocationFragment; renaming mPresenter requires updating the signature
 * annotation too.
 */
public final class SelectLocationFragmentInjector implements MembersInjector<SelectLocationFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SelectLocationFragment.mPresenter")
    public static void injectPresenter(SelectLocationFragment instance, SelectLocationPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
