/*
 * Callback for an index range, given by its left and right ends, and for a single selected index.
 */
package com.fenmetor.livia.contract;

public interface IndexCallback {
    void onRangeChanged(int leftIndex, int rightIndex);
    void onIndexSelected(int index);
}
