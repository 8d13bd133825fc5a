package com.fenmetor.livia.contract;

/**
 * The count is a plain int.
 */
public interface CounterView extends BaseView {
    void showCounter(int count);
}
