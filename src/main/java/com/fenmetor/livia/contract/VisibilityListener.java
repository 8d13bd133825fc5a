/*
 * Two-method callback, fired on show and on hide, with no arguments.
 */
package com.fenmetor.livia.contract;

public interface VisibilityListener {
    void onShow();
    void onHide();
}
