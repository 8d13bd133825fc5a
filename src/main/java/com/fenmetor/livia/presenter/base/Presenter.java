/*
 * Sets out what every presenter offers its BaseView: attach and read the view, follow the screen's
 * start and stop, save and restore state through a Bundle, and show loading or route results.
 */
package com.fenmetor.livia.presenter.base;

import android.os.Bundle;

import com.fenmetor.livia.contract.BaseView;

import rx.functions.Action1;

/**
 * Extends Action1<Throwable> so the view itself can be passed as the error handler of a
 * subscription.
 */
public interface Presenter extends Action1<Throwable> {

    void showDurationAndDistance(int duration, int distance);

    void showLoading();

    BaseView getView();

    void restoreState(Bundle savedInstanceState);

    void setView(BaseView view);

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
