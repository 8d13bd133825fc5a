/*
 * Single-method callback with no arguments, fired on retry.
 */
package com.fenmetor.livia.contract;

public interface RetryListener {
    void onRetry();
}
