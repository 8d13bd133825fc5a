/*
 * Adds a dialog dismiss call to BaseView.
 */
package com.fenmetor.livia.contract;

public interface DialogView extends BaseView {
    void dismissDialog();
}
