/*
 * Feeds device locations into an injected publish subject. start stores the context, gets the
 * location manager, creates a listener that forwards each location change, and then requests
 * updates. stop removes those updates and clears the context, manager and listener, so start must
 * run again before more locations arrive. Subscribers get the subject from getLocationSubject and
 * see only locations emitted after they subscribe.
 */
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

public class GPSTracker {
    private Context context;
    private LocationManager locationManager;
    private LocationListener listener;

    /**
     * Injected subject shared by the listener callbacks and the last-known-location reads.
     */
    PublishSubject<Location> mLocationPublishSubject;

    public GPSTracker() {
        BaseApplication.getAppComponent().injectGpsTracker(this);
    }

    /**
     * Prefers the network provider. When it is enabled and permitted, the method requests updates
     * and publishes the provider's last known fix. GPS is requested only when no network fix was
     * obtained. Any exception ends the request after it is printed.
     */
    private void requestLocation() {
        try {
            boolean gpsEnabled = false;
            boolean networkEnabled = false;

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // If location services are off, nothing is requested, even when a provider reports
            // that it is enabled.
            boolean locationDisabled = LocationSettingsHelper.isLocationDisabled(context);
            if (locationDisabled) return;

            Location networkLocation = null;
            if (networkEnabled) {
                // Either fine or coarse permission is enough. With neither, the method returns
                // before it requests from either provider.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Updates arrive at most every 60 * 1000 = 60000 ms, and only after the device
                // moves at least 10 m. They go to the listener created in start.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        60 * 1000,
                        10,
                        listener);
                Logger.infoObject(this, "Network");
                if (locationManager != null) {
                    networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    publishLocation(networkLocation);
                }

            }

            Location gpsLocation = null;
            if (gpsEnabled) {
                // fetch the last location before GPS has acquired a fix, which may be past
                if (networkLocation == null) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            60 * 1000,
                            10,
                            listener);
                    Logger.infoObject(this, "GPS Enabled");
                    if (locationManager != null) {
                        gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        publishLocation(gpsLocation);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards only non-null locations, and only while hasCompleted() is false.
     */
    private void publishLocation(Location location) {
        Logger.infoObject(this, "provideLocation() mLocation = " + location);
        if (!mLocationPublishSubject.hasCompleted()) {
            if (location != null) {
                mLocationPublishSubject.onNext(location);
            }
        }
    }


    public PublishSubject<Location> getLocationSubject() {
        return mLocationPublishSubject;
    }

    public void stop() {
        Logger.infoObject(this, "onDestroy()");
        // Updates are removed only when both a manager and a listener exist. When a context is set
        // and neither permission is granted, the removal is skipped and only logged.
        if (locationManager != null && listener != null) {
            if (context != null
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Logger.infoObject(this, "permissions failed");

            } else {

                Logger.infoObject(this, "mLocationManager.removeUpdates(mLocationListener)");

                locationManager.removeUpdates(listener);
            }
        }
        // These fields are cleared in every case, so a later start builds a fresh listener and
        // manager.
        listener = null;
        locationManager = null;
        context = null;
    }

    public void start(Context context) {
        // Each call replaces the stored listener, and stop removes only whichever listener is
        // stored when it runs.
        this.context = context;
        this.locationManager = BaseApplication.getAppComponent().locationManager();
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Logger.infoObject(this, "onLocationChanged location = " + location.toString());
                publishLocation(location);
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
