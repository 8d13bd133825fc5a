package com.fenmetor.livia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.fenmetor.livia.BaseApplication;

import rx.subjects.PublishSubject;

/**
 * Publishes device locations to getLocationSubject between start and stop. start must be called
 * before anything is emitted.
 */
public class GPSTracker {
    private Context context;
    private LocationManager lm;
    private LocationListener listener;

    PublishSubject<Location> mLocationPublishSubject;

    public GPSTracker() {
        BaseApplication.getAppComponent().injectGpsTracker(this);
    }

    /**
     * The network provider is tried first; GPS is requested only when the network gave no
     * last-known location. Any exception is printed and swallowed, so callers never see an error.
     */
    private void requestLocation() {
        try {
            boolean gps_enabled = false;
            boolean network_enabled = false;

            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            boolean locationDisabled = LocationSettingsHelper.isLocationDisabled(context);
            // Returns before any listener is registered when location services are off.
            if (locationDisabled) return;

            Location net_loc = null;
            if (network_enabled) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Without fine or coarse location permission, no updates are requested.
                    return;
                }
                // Updates arrive at most every 60 s (60 * 1000 ms) or after 10 m of movement.
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        60 * 1000,
                        10,
                        listener);
                Logger.infoObject(this, "Network");
                if (lm != null) {
                    net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    // The last-known location is emitted right away so subscribers need not wait
                    // for the first update. A null value is dropped.
                    provideLocation2(net_loc);
                }

            }

            Location gps_loc = null;
            if (gps_enabled) {
                // fetch the last location before GPS has acquired a fix, which may be past
                if (net_loc == null) {
                    lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            60 * 1000,
                            10,
                            listener);
                    Logger.infoObject(this, "GPS Enabled");
                    if (lm != null) {
                        gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        provideLocation2(gps_loc);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards only non-null locations, and only while the r0 check is false.
     */
    private void provideLocation2(Location mLocation) {
        Logger.infoObject(this, "provideLocation() mLocation = " + mLocation);
        if (!mLocationPublishSubject.hasCompleted()) {
            if (mLocation != null) {
                mLocationPublishSubject.onNext(mLocation);
            }
        }
    }


    public PublishSubject<Location> getLocationSubject() {
        return mLocationPublishSubject;
    }

    /**
     * Can be called more than once: the fields are nulled at the end, so a second call skips
     * removeUpdates.
     */
    public void stop() {
        Logger.infoObject(this, "onDestroy()");
        if (lm != null && listener != null) {
            // Updates are removed only while a permission is still held. The listener reference is
            // dropped either way.
            if (context != null
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.infoObject(this, "permissions failed");

            } else {

                Logger.infoObject(this, "mLocationManager.removeUpdates(mLocationListener)");

                lm.removeUpdates(listener);
            }
        }
        listener = null;
        lm = null;
        context = null;
    }

    /**
     * Each call creates a new listener. Call stop first, because stop removes only the current
     * listener.
     */
    public void start(Context context) {
        this.context = context;
        this.lm = BaseApplication.getAppComponent().locationManager();
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Logger.infoObject(this, "onLocationChanged location = " + location.toString());
                provideLocation2(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Logger.infoObject(this, "onStatusChanged provider = " + provider + "; status = " + status);
            }

            @Override
            public void onProviderEnabled(String provider) {
                Logger.infoObject(this, "onProviderEnabled provider = " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                Logger.infoObject(this, "onProviderDisabled provider = " + provider);
            }
        };
        requestLocation();
    }


}
