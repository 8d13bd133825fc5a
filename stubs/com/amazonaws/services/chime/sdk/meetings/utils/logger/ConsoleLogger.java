// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

/** Writes to android.util.Log the messages at or above its level. */
public class ConsoleLogger implements Logger {
    private final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        this.level = level;
    }

    @Override
    public void info(String tag, String msg) {
        if (level.compareTo(LogLevel.INFO) <= 0) {
            Log.i(tag, msg);
        }
    }
}
