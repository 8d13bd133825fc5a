package com.fenmetor.livia;

public final class StyleableRes {

    public static final int[] emptyArrayA = new int[]{};
    public static final int[] emptyArrayB = new int[]{};
    public static final int[] emptyArrayC = new int[]{};
    public static final int[] attrIds = new int[]{ 2130968662, 2130969075, 2130969127, 2130969128, 2130969129, 2130969633};
}
