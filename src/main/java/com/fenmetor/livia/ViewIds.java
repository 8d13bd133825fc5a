package com.fenmetor.livia;

public final class ViewIds {

    public static final int primaryViewId = 2131364171;

}
