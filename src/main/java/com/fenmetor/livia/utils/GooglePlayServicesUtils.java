package com.fenmetor.livia.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class GooglePlayServicesUtils {
    /**
     * Check if google play services are available on the device<br>
     * If they aren't and the user can resolve the problem, shows
     * an error dialog which gives the user possible options
     *
     * @param activity    activity to use
     * @param requestCode request code for the error dialog
     * @return true if google play services are available
     */
    public static boolean checkPlayServices(Activity activity, int requestCode) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS returns false. The dialog appears only for user-resolvable
        // errors, and its outcome reaches the activity under the given request code.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, requestCode).show();
            }
            return false;
        }
        return true;
    }

}
