/*
 * Thin wrappers over View.setVisibility. Neither checks for null, so a null view throws.
 */
package com.fenmetor.livia.utils;

import android.view.View;

/**
 * Shows and hides views. A hidden view takes no space in the layout.
 */
public class ViewVisibilityUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
