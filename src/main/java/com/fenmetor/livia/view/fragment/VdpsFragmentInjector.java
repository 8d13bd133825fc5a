/*
 * Dagger members injector that sets the mPresenter field of a VdpsFragment to a VdpsPresenter from
 * the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.VdpsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VdpsFragmentInjector implements MembersInjector<VdpsFragment> {
    private final Provider<VdpsPresenter> mPresenterProvider;

    public VdpsFragmentInjector(Provider<VdpsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(VdpsFragment instance) {
        // Resolves the provider on every call; VdpsFragment triggers injection from onCreate.
        injectPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.VdpsFragment.mPresenter")
    public static void injectPresenter(VdpsFragment instance, VdpsPresenter mPresenter) {
        // Direct write, so VdpsFragment's mPresenter must stay non-private.
        instance.mPresenter = mPresenter;
    }
}
