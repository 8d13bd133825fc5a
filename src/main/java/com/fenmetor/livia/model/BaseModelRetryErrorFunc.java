/*
 * Reports each error and its attempt number through BaseModelImpl.handleError, then yields the
 * number itself, so a zipped retry stream keeps counting attempts.
 */
package com.fenmetor.livia.model;

import rx.functions.Func2;

public final class BaseModelRetryErrorFunc implements Func2<Throwable, Integer, Integer> {
    public static final BaseModelRetryErrorFunc INSTANCE = new BaseModelRetryErrorFunc();

    private BaseModelRetryErrorFunc() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer attempt) {
        BaseModelImpl.handleError(throwable, attempt);
        return attempt;
    }
}
