/*
 * Reads ANDROID_ID from the secure system settings through the given context's content resolver.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifies this device to the server.
 */
public class DeviceUtils {

    /**
     * The ANDROID_ID of this device, which stays the same for this app until a factory reset.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
