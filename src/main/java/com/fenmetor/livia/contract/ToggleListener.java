/*
 * Callback that receives the new checked state.
 */
package com.fenmetor.livia.contract;

public interface ToggleListener {
    void onToggle(boolean checked);
}
