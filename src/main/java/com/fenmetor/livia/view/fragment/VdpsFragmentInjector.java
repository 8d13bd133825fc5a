package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.VdpsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets VdpsFragment.mPresenter, which onCreate's inject call fills before onViewCreated uses it.
 */
public final class VdpsFragmentInjector implements MembersInjector<VdpsFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.VdpsFragment.mPresenter")
    public static void injectPresenter(VdpsFragment instance, VdpsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
