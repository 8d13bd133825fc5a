/*
 * Callback contract with a single no-argument method for implementers to override.
 */
package com.fenmetor.livia.contract

interface DismissListener2 {
    fun onDismiss()
}
