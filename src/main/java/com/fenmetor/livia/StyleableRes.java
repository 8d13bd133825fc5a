/*
 * Static attribute-id arrays for styled views; three are empty and menuItemLayoutAttrs holds six
 * fixed ids.
 */
package com.fenmetor.livia;

public final class StyleableRes {

    public static final int[] floatingActionButtonAttrs = new int[]{};
    public static final int[] imageTextTextViewAttrs = new int[]{};
    public static final int[] inputLayoutAttrs = new int[]{};
    public static final int[] menuItemLayoutAttrs = new int[]{ 2130968662, 2130969075, 2130969127, 2130969128, 2130969129, 2130969633};
}
