package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicSelectPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger sets ClinicSelectPresenter on ClinicsListFragment.mPresenter, which must stay
 * non-private.
 */
public final class ClinicsListFragmentInjector implements MembersInjector<ClinicsListFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ClinicsListFragment.mPresenter")
    public static void injectPresenter(ClinicsListFragment instance, ClinicSelectPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
