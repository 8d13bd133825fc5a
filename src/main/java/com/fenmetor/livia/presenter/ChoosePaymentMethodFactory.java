/*
 * Supplies ChoosePaymentMethod objects to Dagger: get delegates to create, which builds a new
 * instance with the no-argument constructor on each call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * A factory for {@link ChoosePaymentMethod}.
 */
public final class ChoosePaymentMethodFactory implements Factory<ChoosePaymentMethod> {

    @Override
    public ChoosePaymentMethod get() {
        return create();
    }

    public static ChoosePaymentMethod create(){
        return new ChoosePaymentMethod();
    }
}
