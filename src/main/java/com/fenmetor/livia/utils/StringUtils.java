package com.fenmetor.livia.utils;

import android.text.TextUtils;

public abstract class StringUtils {
    /**
     * Returns true for null, empty or spaces-only strings and for the literal "null" (ignoring case).
     */
    public static boolean isBlank(String str) {
        // Only the space character is stripped, so tabs or newlines count as content.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.replaceAll(" ", "")) || str.replaceAll(" ", "").equalsIgnoreCase("null");
    }
}
