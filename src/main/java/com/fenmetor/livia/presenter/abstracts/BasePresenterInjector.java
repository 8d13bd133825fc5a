/*
 * Dagger MembersInjector that sets five BasePresenter fields: the Context, three RxJava Schedulers
 * qualified io, ui and computation, and the CompositeSubscription. injectMembers reads each
 * provider once per call and passes the value to a static method that assigns the field. Those
 * static methods also work on their own.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Named;
import javax.inject.Provider;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public final class BasePresenterInjector implements MembersInjector<BasePresenter> {
    private final Provider<Context> mContextProvider;
    private final Provider<Scheduler> mIOThreadProvider;
    private final Provider<Scheduler> mUIThreadProvider;
    private final Provider<Scheduler> mComputationThreadProvider;
    private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

    /**
     * The three Scheduler providers share one type, so only argument position matches each to its
     * field. Swapping two of them would compile and run work on the wrong scheduler.
     */
    public BasePresenterInjector(Provider<Context> mContextProvider, Provider<Scheduler> mIOThreadProvider, Provider<Scheduler> mUIThreadProvider, Provider<Scheduler> mComputationThreadProvider, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
        this.mContextProvider = mContextProvider;
        this.mIOThreadProvider = mIOThreadProvider;
        this.mUIThreadProvider = mUIThreadProvider;
        this.mComputationThreadProvider = mComputationThreadProvider;
        this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    }

    @Override
    public void injectMembers(BasePresenter instance) {
        // Each call asks every provider anew, so each provider's scope decides whether presenters
        // share a CompositeSubscription.
        injectContext(instance, mContextProvider.get());
        injectIOThread(instance, mIOThreadProvider.get());
        injectUIThread(instance, mUIThreadProvider.get());
        injectComputationThread(instance, mComputationThreadProvider.get());
        injectCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mContext")
    public static void injectContext(BasePresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mIOThread")
    public static void injectIOThread(BasePresenter instance, @Named("io") Scheduler mIOThread) {
        // The @Named qualifier on each scheduler parameter records which binding the field takes.
        instance.mIOThread = mIOThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mUIThread")
    public static void injectUIThread(BasePresenter instance, @Named("ui") Scheduler mUIThread) {
        instance.mUIThread = mUIThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mComputationThread")
    public static void injectComputationThread(BasePresenter instance, @Named("computation") Scheduler mComputationThread) {
        instance.mComputationThread = mComputationThread;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BasePresenter.mCompositeSubscription")
    public static void injectCompositeSubscription(BasePresenter instance, CompositeSubscription mCompositeSubscription) {
        instance.mCompositeSubscription = mCompositeSubscription;
    }
}
