/*
 * Error action for PushTokenCompleteListener's request. It first passes the throwable to the
 * presenter's own call(Throwable), then shows the same splash a success would have shown, chosen
 * by the listener's status.
 */
package com.fenmetor.livia.presenter;

import rx.functions.Action1;

class PushTokenErrorHandler implements Action1<Throwable> {
    final PushTokenCompleteListener completeListener;

    PushTokenErrorHandler(PushTokenCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void call(Throwable throwable) {
        completeListener.presenter.call(throwable);
        if (completeListener.status == 1)
            completeListener.presenter.view.showSplashLoading();
        else completeListener.presenter.view.showSplashError();
    }
}
