package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * The field is named mPresnter here; the annotation and the field must stay spelled alike.
 */
public final class SubsituteListFragmentInjector implements MembersInjector<SubsituteListFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.SubsituteListFragment.mPresnter")
    public static void injectPresenter(SubsituteListFragment instance, ScreenPresenter mPresnter) {
        instance.mPresnter = mPresnter;
    }
}
