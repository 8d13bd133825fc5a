package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The field is named mPresenter here; the annotation and the field must stay spelled alike.
 */
public final class SubsituteListFragmentInjector implements MembersInjector<SubsituteListFragment> {
    private final Provider<ScreenPresenter> mPresenterProvider;

    public SubsituteListFragmentInjector(Provider<ScreenPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SubsituteListFragment instance) {
        injectPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubsituteListFragment.mPresenter")
    public static void injectPresenter(SubsituteListFragment instance, ScreenPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
