/*
 * Root of the presenter hierarchy: it holds the context, three injected schedulers and a composite
 * of subscriptions that subclasses register through addSubscription. Most lifecycle callbacks only
 * log. onStop clears every registered subscription and hides the loading UI, so work started while
 * the screen runs is cancelled when it stops. The presenter also acts as the default error
 * callback, showing the throwable's message in a snackbar.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.content.Context;
import android.os.Bundle;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.Logger;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter implements Presenter {

    protected Context mContext;
    CompositeSubscription mCompositeSubscription;

    /**
     * Set to true by BaseErrorPresenter's error callback.
     */
    protected boolean hasError = false;

    @Inject
    @Named("computation")
    protected Scheduler mComputationThread;
    @Inject
    @Named("io")
    protected Scheduler mIOThread;
    @Inject
    @Named("ui")
    public Scheduler mUIThread;

    public BasePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        Logger.infoObject(this, "onRestoreInstanceState()");
    }

    @Override
    public void setView(BaseView view) {
        Logger.infoObject(this, "onCreate()");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.infoObject(this, "onSaveInstanceState()");
    }

    @Override
    public void onStart() {
        Logger.infoObject(this, "onStart()");
    }

    @Override
    public void onStop() {
        Logger.infoObject(this, "onStop()");
        // clear() unsubscribes everything but keeps the composite usable, so subscriptions added
        // after a later onStart still work.
        mCompositeSubscription.clear();

        getView().hideLoadingIndicator();
        getView().dismissProgressDialog();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void call(Throwable throwable) {
        Logger.infoObject(this, "BasePresenter onError() throwable = " + throwable.getMessage());
        getView().showSnackbarMessage(throwable.getMessage());
    }

    @Override
    public void showDurationAndDistance(int durationInSeconds, int distanceInMeters) {

    }
}
