/*
 * Splash contract with three states: loading, hidden and error.
 */
package com.fenmetor.livia.contract;

public interface SplashStateView extends BaseView {
    void showSplashLoading();
    void hideSplash();
    void showSplashError();
}
