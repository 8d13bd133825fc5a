/*
 * Identity Func1 over Observables: call returns its argument unchanged. Used with flatMap or
 * concatMap, it merges a stream of Observables into one stream of their items.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import rx.Observable;
import rx.functions.Func1;

/**
 * Flattens the per-insurance Observables that CustomerInsuranceDTO.MAP produces.
 */
public final class ChoosePaymentMethodFunction implements Func1<Observable<CustomerInsurance>, Observable<CustomerInsurance>> {

    /**
     * Stateless singleton. The private constructor makes INSTANCE the only instance.
     */
    public static final ChoosePaymentMethodFunction INSTANCE = new ChoosePaymentMethodFunction();

    private ChoosePaymentMethodFunction() {
    }

    @Override
    public Observable<CustomerInsurance> call(Observable<CustomerInsurance> insurance) {
        return insurance;
    }
}
