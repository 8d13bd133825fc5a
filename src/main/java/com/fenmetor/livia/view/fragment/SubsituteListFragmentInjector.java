package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The field is named mPresnter here; the annotation and the field must stay spelled alike.
 */
public final class SubsituteListFragmentInjector implements MembersInjector<SubsituteListFragment> {
    private final Provider<ScreenPresenter> mPresnterProvider;

    public SubsituteListFragmentInjector(Provider<ScreenPresenter> mPresnterProvider) {
        this.mPresnterProvider = mPresnterProvider;
    }

    @Override
    public void injectMembers(SubsituteListFragment instance) {
        injectPresenter(instance, mPresnterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubsituteListFragment.mPresnter")
    public static void injectPresenter(SubsituteListFragment instance, ScreenPresenter mPresnter) {
        instance.mPresnter = mPresnter;
    }
}
