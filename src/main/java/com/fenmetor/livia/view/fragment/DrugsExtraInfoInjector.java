package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimplePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Writes SimplePresenter into the field mPresnter as spelled; both names must stay in sync.
 */
public final class DrugsExtraInfoInjector implements MembersInjector<DrugsExtraInfo> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugsExtraInfo.mPresnter")
    public static void injectPresenter(DrugsExtraInfo instance, SimplePresenter mPresnter) {
        instance.mPresnter = mPresnter;
    }
}
