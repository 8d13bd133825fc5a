/*
 * Same body as BaseModelErrorPassFunc: the error and attempt go to BaseModelImpl.handleError, and
 * the attempt number is returned unchanged to the retry chain.
 */
package com.fenmetor.livia.model;

import rx.functions.Func2;

public final class BaseModelErrorPassFuncB implements Func2<Throwable, Integer, Integer> {
    public static final BaseModelErrorPassFuncB INSTANCE = new BaseModelErrorPassFuncB();

    private BaseModelErrorPassFuncB() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer attempt) {
        BaseModelImpl.handleError(throwable, attempt);
        return attempt;
    }
}
