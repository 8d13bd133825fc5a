package com.fenmetor.livia.model;

import rx.functions.Func2;

/**
 * Passes each error together with its attempt number to
 * {@code BaseModelImpl.handleError(throwable, attempt)} and returns the attempt number.
 */

public final class RetryCountFunc implements Func2 {

    /** Instantiates a new {@code RetryCountFunc}. */
    private RetryCountFunc() {}

    /**
     * Shared single instance; the class holds no state, so one object serves every caller.
     */
    public static final RetryCountFunc INSTANCE = new RetryCountFunc();


    /**
     * Both arguments arrive as Object. A non-Throwable error or a non-Integer attempt fails with
     * ClassCastException before handleError runs.
     */
    @Override
    public final Object call(Object error, Object attempt) {
        Throwable throwable = (Throwable) error;
        Integer attemptNumber = (Integer) attempt;
        BaseModelImpl.handleError(throwable, attemptNumber);
        // The attempt number is returned unchanged after handleError, so the caller still receives
        // the original count.
        return attemptNumber;
    }
}
