/*
 * Application class that holds one Activity reference, null until setActivity stores one.
 */
package com.fenmetor.livia;

import android.app.Activity;

public class App extends BaseApplication {

    private Activity activity = null;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
