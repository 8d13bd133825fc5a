package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.BannerTrackingPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * HistoryPaymentOptionFragment's mPresenter is typed BannerTrackingPresenter; the annotation and
 * field must stay in sync.
 */
public final class HistoryPaymentOptionFragmentInjector implements MembersInjector<HistoryPaymentOptionFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragment.mPresenter")
    public static void injectPresenter(HistoryPaymentOptionFragment instance,
            BannerTrackingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
