package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ta.DoctorDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger assigns DoctorDetailPresenter to mPresenter; renaming the field requires updating the
 * annotation string.
 */
public final class DoctorInfoFragmentInjector implements MembersInjector<DoctorInfoFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DoctorInfoFragment.mPresenter")
    public static void injectPresenter(DoctorInfoFragment instance, DoctorDetailPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
