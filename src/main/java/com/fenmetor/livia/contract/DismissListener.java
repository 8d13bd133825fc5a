/*
 * Single-method callback fired on dismissal, with no arguments.
 */
package com.fenmetor.livia.contract;

public interface DismissListener {
    void onDismiss();
}
