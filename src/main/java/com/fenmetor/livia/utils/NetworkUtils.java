package com.fenmetor.livia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class NetworkUtils {

    /**
     * A null context counts as offline. Otherwise the device is online when an active network
     * reports itself connected. The log calls do nothing while Logger is disabled.
     */
    public static boolean isOnline(Context context) {
        if (context == null) {
            Logger.infoTag(NetworkUtils.class.getSimpleName(), "context is null");
            return false;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        Logger.infoTag(NetworkUtils.class.getSimpleName(), "isOnline = " + (netInfo != null && netInfo.isConnected()));
        return netInfo != null && netInfo.isConnected();
    }
}
