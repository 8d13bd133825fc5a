package com.twitter.sdk.android.core.logging;

import com.twitter.sdk.android.core.Twitter;

/**
 * Throws on internal errors in debug mode, otherwise logs them.
 */
public class ErrorLogger {

    public static void logError(String tag, String message) {
        if (Twitter.isDebug()) {
            throw new IllegalStateException(message);
        } else {
            Twitter.getLogger().w(tag, message);
        }
    }
}
