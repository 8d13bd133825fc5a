// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the kit's logger, over android.util.Log.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Logger {
    public void w(String tag, String text) {
        Log.w(tag, text);
    }
}
