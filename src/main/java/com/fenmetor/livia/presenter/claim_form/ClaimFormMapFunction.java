/*
 * Identity Func1 over an observable of customer insurances, usable wherever an RxJava transform is
 * required; the private constructor leaves INSTANCE as the only instance.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import rx.Observable;
import rx.functions.Func1;

public final class ClaimFormMapFunction implements Func1<Observable<CustomerInsurance>, Observable<CustomerInsurance>> {
    public static final ClaimFormMapFunction INSTANCE = new ClaimFormMapFunction();

    private ClaimFormMapFunction() {
    }

    // returns the observable unchanged
    @Override
    public final Observable<CustomerInsurance> call(Observable<CustomerInsurance> observable) {
        return observable;
    }
}
