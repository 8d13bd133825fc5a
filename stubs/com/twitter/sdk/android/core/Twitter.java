// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the kit's global settings.
package com.twitter.sdk.android.core;

public class Twitter {
    private static final Logger LOGGER = new Logger();

    /**
     * Twitter Kit returns its configured debug flag instead.
     */
    public static boolean isDebug() {
        return false;
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
