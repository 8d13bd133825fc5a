/*
 * Zip step for a retry stream: it discards the error and returns the paired attempt number, so
 * later operators see only the count.
 */
package com.fenmetor.livia.model;

import rx.functions.Func2;

public final class ApiModelErrorPassFunc implements Func2<Throwable, Integer, Integer> {
    public static final ApiModelErrorPassFunc INSTANCE = new ApiModelErrorPassFunc();

    private ApiModelErrorPassFunc() {
    }

    @Override
    public final Integer call(Throwable throwable, Integer integer) {
        return integer;
    }
}
