/*
 * get and the static create both call the public constructor, which injects the presenter's fields
 * through the application component.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Produces VdpsPaymentPresenter; each get call returns a new instance.
 */
public final class VdpsPaymentPresenterFactory implements Factory<VdpsPaymentPresenter> {

    @Override
    public VdpsPaymentPresenter get() {
        return create();
    }

    public static VdpsPaymentPresenter create(){
        return new VdpsPaymentPresenter();
    }
}
