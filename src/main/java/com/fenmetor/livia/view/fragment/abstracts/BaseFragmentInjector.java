package com.fenmetor.livia.view.fragment.abstracts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.subscriptions.CompositeSubscription;

/**
 * Dagger members injector for BaseFragment.
 */
public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseFragment.mCompositeSubscription")
    public static void injectCompositeSubscription(BaseFragment baseFragment, CompositeSubscription compositeSubscription) {
        baseFragment.mCompositeSubscription = compositeSubscription;
    }
}
