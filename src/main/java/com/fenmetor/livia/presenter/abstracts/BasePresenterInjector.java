package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Dagger members injector for BasePresenter. It sets the context, three schedulers and the
 * composite subscription.
 */
public final class BasePresenterInjector implements MembersInjector<BasePresenter> {
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mContext")
    public static void injectContext(BasePresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mIOThread")
    public static void injectIOThread(BasePresenter instance, Scheduler mIOThread) {
        instance.mIOThread = mIOThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mUIThread")
    public static void injectUIThread(BasePresenter instance, Scheduler mUIThread) {
        instance.mUIThread = mUIThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mComputationThread")
    public static void injectComputationThread(BasePresenter instance, Scheduler mComputationThread) {
        instance.mComputationThread = mComputationThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mCompositeSubscription")
    public static void injectCompositeSubscription(BasePresenter instance, CompositeSubscription mCompositeSubscription) {
        instance.mCompositeSubscription = mCompositeSubscription;
    }
}
