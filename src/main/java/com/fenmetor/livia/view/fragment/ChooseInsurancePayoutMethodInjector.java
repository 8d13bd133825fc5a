package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PayoutOptionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger writes mPresenter directly, so the field cannot be private and its name must match the
 * annotation.
 */
public final class ChooseInsurancePayoutMethodInjector implements MembersInjector<ChooseInsurancePayoutMethod> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod.mPresenter")
    public static void injectPresenter(ChooseInsurancePayoutMethod instance, PayoutOptionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
