package com.fenmetor.livia.utils;

public abstract class ArrayUtils {

    /**
     * array must not be null. An empty array gives false, so an empty permission result counts as
     * not granted.
     */
    public static boolean isAllZero(int[] array) {
        if (array.length < 1) { return false; }

        for (int i : array) {
            if (i != 0) { return false; }
        }

        return true;
    }
}
