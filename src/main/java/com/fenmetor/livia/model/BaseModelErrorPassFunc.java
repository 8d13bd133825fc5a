/*
 * Zip function pairing an error with its attempt number: it hands both to
 * BaseModelImpl.handleError, then returns the number unchanged for the retry chain.
 */
package com.fenmetor.livia.model;

import rx.functions.Func2;

public final class BaseModelErrorPassFunc implements Func2<Throwable, Integer, Integer> {
    public static final BaseModelErrorPassFunc INSTANCE = new BaseModelErrorPassFunc();

    private BaseModelErrorPassFunc() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer attempt) {
        BaseModelImpl.handleError(throwable, attempt);
        return attempt;
    }
}
