/*
 * Single-method callback with no arguments, fired on refresh.
 */
package com.fenmetor.livia.contract;

public interface RefreshListener {
    void onRefresh();
}
