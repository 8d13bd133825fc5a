package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SelectLocationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injection for SelectLocationFragment; renaming mPresenter requires updating the signature
 * annotation too.
 */
public final class SelectLocationFragmentInjector implements MembersInjector<SelectLocationFragment> {
    private final Provider<SelectLocationPresenter> mPresenterProvider;

    public SelectLocationFragmentInjector(Provider<SelectLocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SelectLocationFragment instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SelectLocationFragment.mPresenter")
    public static void injectPresenter(SelectLocationFragment instance, SelectLocationPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
