/*
 * Receives the index a caller reports as selected.
 */
package com.fenmetor.livia.utils.events;

public interface IndexCallback {
    void onIndexSelected(int index);
}
