/*
 * Reads the installed package's versionName through the package manager; getAppInfo returns that
 * same string, so the two methods always agree.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version details of the installed app, as sent to the server with logins and version checks.
 */
public class AppInfoProvider {

    /**
     * The versionName from the package manager, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0 requests no optional sections, only the basic package fields, which include
            // versionName.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null, and mapping it to "" means callers always get a non-null
            // string.
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app details sent with a social-network profile, whose field holds the app version.
     */
    public static String getAppInfo(Context context) {
        return getAppVersion(context);
    }
}
