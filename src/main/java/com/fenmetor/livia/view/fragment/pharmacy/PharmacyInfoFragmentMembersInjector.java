package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.pharmacy.PharmacyDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PharmacyInfoFragmentMembersInjector implements MembersInjector<PharmacyInfoFragment> {

    /**
     * Must run before onViewCreated calls mPresenter.setPharmacy. The field is assigned directly,
     * so it must stay non-private.
     */
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment.mPresenter")
    public static void injectMPresenter(
            PharmacyInfoFragment instance, PharmacyDetailsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
