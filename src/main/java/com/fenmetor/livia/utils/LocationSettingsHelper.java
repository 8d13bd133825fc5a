package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.antalika.pharmacy.R;

/**
 * Checks whether the location providers are on and sends the user to the settings for turning them
 * on.
 */
public abstract class LocationSettingsHelper {

    /**
     * True only when the system settings package declares an exported receiver of that widget
     * class. Any lookup failure counts as absent.
     */
    private static boolean hasSettingsWidgetReceiver(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = manager.getPackageInfo("com.android.settings", PackageManager.GET_RECEIVERS);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (packageInfo != null) {
            for (ActivityInfo receiver : packageInfo.receivers) {
                if (receiver.name.equals("com.android.settings.widget.SettingsAppWidgetProvider")
                        && receiver.exported) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as isLocationOff, but this one also shows the settings dialog when both GPS and
     * network providers are off.
     */
    public static boolean isLocationDisabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnabled && !networkEnabled) {
            showGpsDialog(context);
            return true;
        }
        return false;
    }


    /**
     * Uses the widget broadcast when it exists. Otherwise it opens the location source settings
     * screen; NEW_TASK lets a non-activity context start it.
     */
    private static void openLocationSettings(Context context) {
        if (hasSettingsWidgetReceiver(context)) {
            toggleGpsViaWidget(context);
        } else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * True when both GPS and network providers are off. Shows no UI.
     */
    public static boolean isLocationOff(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnabled && !networkEnabled) {
            return true;
        }
        return false;
    }

    /**
     * The ok action opens location settings, and the cancel action has no listener.
     */
    private static void showGpsDialog(Context context) {
        new AlertDialog.Builder(context, R.style.AlertDialogStyleSimple)
                .setTitle(R.string.gps_settings)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> openLocationSettings(context))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Same dialog as showGpsDialog, except the caller's listener is attached to the cancel string.
     */
    public static void showGpsDialogWithListener(Context context, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context, R.style.AlertDialogStyleSimple)
                .setTitle(R.string.gps_settings)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> openLocationSettings(context))
                .setNegativeButton(R.string.cancel, cancelListener)
                .show();
    }

    private static void toggleGpsViaWidget(Context context) {
        String provider;
        // From KitKat on, LOCATION_MODE is read; older releases read the allowed provider list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            provider = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } else {
            provider = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        }
        // The value read must not be null. The broadcast is sent only when it does not contain
        // "gps".
        if (!provider.contains("gps")) {
            final Intent poke = new Intent();
            // Targets the settings widget provider by explicit class name, the same class
            // hasSettingsWidgetReceiver looked for.
            poke.setClassName(
                    "com.android.settings",
                    "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            context.sendBroadcast(poke);
        }
    }
}
