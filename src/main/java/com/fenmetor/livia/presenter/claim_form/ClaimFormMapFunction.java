package com.fenmetor.livia.presenter.claim_form;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless. The constructor is private, so INSTANCE is the only instance.
 */
public final class ClaimFormMapFunction implements Func1 {
    public static final ClaimFormMapFunction INSTANCE = new ClaimFormMapFunction();

    private ClaimFormMapFunction() {
    }

    // passes the observable to the presenter and returns it unchanged
    @Override
    public final Object call(Object o) {
        Observable observable = (Observable) o;
        ClaimFormPresenter.access$5000(observable);
        return observable;
    }
}
