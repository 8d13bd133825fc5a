/*
 * Wraps one nullable Long; the empty constructor leaves it null.
 */
package com.fenmetor.livia.utils.wrapper;

public class LongHolder {
    private Long value;

    public LongHolder() {
    }

    public Long getValue() {
        return this.value;
    }

    public LongHolder(Long value) {
        this.value = value;
    }
}
