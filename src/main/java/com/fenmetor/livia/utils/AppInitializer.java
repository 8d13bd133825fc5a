/*
 * Guards Facebook SDK start-up with an isInitialized() check, so every caller can invoke init
 * without tracking whether it already ran.
 */
package com.fenmetor.livia.utils;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * One-time setup of the SDKs the screens rely on. It is safe to call from every activity: only the
 * first call does anything.
 */
public class AppInitializer {

    /**
     * Initialises the Facebook SDK, whose getApplicationContext() the notification and call code
     * reads.
     */
    public static void init(Application application) {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(application);
        }
    }
}
