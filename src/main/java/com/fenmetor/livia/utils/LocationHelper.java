/*
 * Finds the device location for a fragment and publishes it through two Rx subjects, one carrying
 * Location and one carrying LatLng. onStart keeps a weak reference to the fragment, checks Play
 * Services, builds and connects a GoogleApiClient, and then checks permissions. With permission
 * granted and location on, it publishes the fused last location or waits for the GPS tracker. With
 * location off, it asks the settings API to resolve that. When permission is refused, resolution
 * is cancelled or the settings dialog is answered, it falls back to an IP lookup that publishes
 * only a LatLng. The host must forward onRequestPermissionsResult and onActivityResult, and call
 * onDestroy, which completes both subjects.
 */
package com.fenmetor.livia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subjects.PublishSubject;

public class LocationHelper {

    /**
     * Built lazily by searchLocation or checkLocationSettings; it stays null when Play Services is
     * unavailable, so every use checks for null.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Weak, so the helper does not keep the fragment alive; each callback re-reads it and stops
     * quietly once it has been collected.
     */
    private WeakReference<BaseFragment> fragmentRef;
    /**
     * Set in onStart and nulled in onDestroy, so onStart must run before anything else here uses
     * it.
     */
    private GPSTracker gpsTracker;

    @Inject
    CompositeSubscription mCompositeSubscription;
    @Inject
    protected LiviaExtendedApiService mDataRepository;
    @Inject
    @Named("io")
    protected Scheduler mIOThread;

    @Inject
    PublishSubject<Location> mLocationPublishSubject;
    @Inject
    PublishSubject<LatLng> mLatLngPublishSubject;

    public LocationHelper() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "create()");
        BaseApplication.getAppComponent().inject(this);
    }

    private void publishLocation(Location location) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "provideLocation() mLocation = " + location);
        // Emits only non-null values and only while hasCompleted() is false, the same condition onDestroy
        // checks before completing.
        if(!mLocationPublishSubject.hasCompleted() && location != null){
            mLocationPublishSubject.onNext(location);
        }
    }

    private void publishLatLng(LatLng latLng) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "provideLocation() mLocation = " + latLng);
        if(!mLatLngPublishSubject.hasCompleted() && latLng != null){
            mLatLngPublishSubject.onNext(latLng);
        }
    }

    private void requestLocationPermission() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "requestLocationPermission()");
        BaseFragment baseFragment = fragmentRef.get();
        if(baseFragment == null) return;

        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Request code 21 is matched in onRequestPermissionsResult; any other code is ignored
        // there.
        baseFragment.requestPermissions(permissions, 21);
    }

    private void handlePermissionRationale() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "requestLocationPermissionRationale()");

        BaseFragment baseFragment = fragmentRef.get();
        if(baseFragment == null) return;

        if(ActivityCompat.shouldShowRequestPermissionRationale(baseFragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(baseFragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Picks the alternative rationale text when AppConfig.currentType equals 3.
            String locationRationale = baseFragment.getString(AppConfig.currentType == 3
                    ? R.string.permission_locations_rationale_for_pharmacy : R.string.permission_locations_rationale);
            baseFragment.showActionSnackbar(locationRationale,
                    baseFragment.getString(R.string.ok),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    v -> onRationaleClick(v));

            // Meanwhile fall back to the IP-based location
            getGeolocationByIp();

        } else {
            requestLocationPermission();
        }
    }

    private void searchLocation(Activity activity) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "searchLocation()");
        // When this check fails, no client is built and no location source is started, so neither
        // subject gets a value from this call.
        if(GooglePlayServicesUtils.checkPlayServices(activity, 22)){
            buildGoogleApiClient(activity);
            // connect() is asynchronous, so the client may still be connecting when the permission
            // check below runs; locationPermissionGranted then gets no last location and uses the
            // GPS tracker instead.
            connectGoogleApiClient();

            BaseFragment baseFragment = fragmentRef.get();
            if(baseFragment == null) return;

            checkLocationPermissions(baseFragment.getContext());
        }
    }

    private void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Returns true if at least one entry is granted and false for an empty array, e.g.
     * {PERMISSION_DENIED, PERMISSION_GRANTED} gives true, so coarse-only access counts as granted.
     */
    private static boolean isAnyGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    private void buildGoogleApiClient(Context context) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "buildGoogleApiClient()");
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        Logger.infoTag(LocationHelper.class.getSimpleName(), "onConnected()");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        Logger.infoTag(LocationHelper.class.getSimpleName(), "onConnectionSuspended()");
                        // Reconnects after a suspension unless the client is already connected
                        // again.
                        if (googleApiClient!= null && !googleApiClient.isConnected()) {
                            googleApiClient.connect();
                        }
                    }
                })
                .addOnConnectionFailedListener(result -> onConnectionFailed(result))
                .addApi(LocationServices.API)
                .build();
    }

    private void checkLocationPermissions(Context context) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "checkLocationPermissions()");
        // Takes the rationale path only when both permissions are missing; e.g. fine denied but
        // coarse granted goes to locationPermissionGranted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            handlePermissionRationale();
        } else {
            locationPermissionGranted();
        }
    }


    private void connectGoogleApiClient() {
        if (googleApiClient != null && !googleApiClient.isConnected()){
            googleApiClient.connect();
        }
    }

    /**
     * Builds and connects the client if needed, then asks whether the settings allow a
     * high-accuracy request; the answer arrives in onLocationSettingsResult.
     */
    private void checkLocationSettings(final Context context) {
        if(googleApiClient == null){
            buildGoogleApiClient(context);
        }
        connectGoogleApiClient();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);
        final PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                builder.build());

        BaseFragment baseFragment = fragmentRef.get();
        // If the fragment is gone, no callback is attached and the settings result is dropped.
        if(baseFragment == null) return;

        result.setResultCallback(locationSettingsResult ->
                onLocationSettingsResult(context, baseFragment, locationSettingsResult));
    }

    private void getGeolocationByIp() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "getGeolocationByIp()");
        // Emits at most one LatLng: entries without a country code are skipped, and first()
        // signals an error, printed below, if the stream ends without a usable entry.
        addSubscription(mDataRepository.getLocationIp()
                .filter(locationIpDTO -> locationIpDTO != null &&
                        !TextUtils.isEmpty(locationIpDTO.getCountryCode()))
                .first()
                .map(locationIpDTO -> new LatLng(locationIpDTO.getLat(), locationIpDTO.getLon()))
                .subscribeOn(mIOThread)
                .subscribe(latLng ->
                                publishLatLng(latLng),
                        error -> error.printStackTrace()));
    }

    private void onConnectionFailed(ConnectionResult result) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "onConnectionFailed()");
        BaseFragment baseFragment = fragmentRef.get();
        if(baseFragment == null) return;
        baseFragment.showSnackbarMessage(result.getErrorMessage());
    }

    private void onLocationSettingsResult(final Context context, final BaseFragment baseFragment, LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Logger.infoTag(LocationHelper.class.getSimpleName(), "SUCCESS");
                // Settings are satisfied, so the permission check runs again and, with permission,
                // reaches locationPermissionGranted.
                checkLocationPermissions(context);
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Logger.infoTag(LocationHelper.class.getSimpleName(), "RESOLUTION_REQUIRED");
                try {
                    if(status.hasResolution()){
                        // Shows the system dialog that turns location on; its outcome comes back
                        // through onActivityResult with request code 29.
                        baseFragment.startIntentSenderForResult(
                                status.getResolution().getIntentSender(), 29, null, 0, 0, 0, null);
                    }
                } catch (Exception e) {
                    // A failure to launch the dialog is only printed, and no IP fallback follows.
                    e.printStackTrace();
                }
                break;
            default:
                // Any other status shows a GPS dialog whose click starts the IP lookup.
                LocationSettingsHelper.showGpsDialogWithListener(context,
                        (dialog, which) -> onSettingsDialogClick(dialog, which));
                break;
        }
    }

    /**
     * Called only with non-null values, as the subscription that feeds it filters out nulls.
     */
    private void onLocationReceived(Location location) {
        publishLocation(location);
        publishLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    private void onSettingsDialogClick(DialogInterface dialog, int which) {
        getGeolocationByIp();
    }

    private void onRationaleClick(View view) {
        requestLocationPermission();
    }

    private void locationPermissionGranted() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "locationPermissionGranted()");
        BaseFragment baseFragment = fragmentRef.get();
        if(baseFragment == null) return;

        if(!LocationSettingsHelper.isLocationOff(baseFragment.getContext())){
            Logger.infoTag(LocationHelper.class.getSimpleName(), "!LocationServicesHelper.isLocationServicesDisabled(baseFragment.getContext())()");
            // Checks the permission again before touching FusedLocationApi; either permission is
            // enough.
            if (ContextCompat.checkSelfPermission(baseFragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(baseFragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                Location lastLocation = googleApiClient != null && googleApiClient.isConnected()
                        ? LocationServices.FusedLocationApi.getLastLocation(googleApiClient) : null;
                if (lastLocation != null) {
                    Logger.infoTag(LocationHelper.class.getSimpleName(), "lastLocation = " + lastLocation.toString());
                    publishLocation(lastLocation);
                    publishLatLng(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                } else {
                    Logger.infoTag(LocationHelper.class.getSimpleName(), "lastLocation = null");
                    // No cached location: wait for the GPS tracker to deliver one
                    addSubscription(gpsTracker.getLocationSubject()
                            .filter(location -> location != null)
                            .subscribeOn(mIOThread)
                            .subscribe(location -> onLocationReceived(location),
                                    error -> error.printStackTrace()));

                    // Uses the application context so the tracker does not hold on to the
                    // activity.
                    gpsTracker.start(baseFragment.getActivity().getApplicationContext());
                }
            }
        } else {
            Logger.infoTag(LocationHelper.class.getSimpleName(), "LocationServicesHelper.isLocationServicesDisabled(baseFragment.getContext())()");
            // Location is off, so the settings check runs; its success re-enters the permission
            // check and ends back here.
            checkLocationSettings(baseFragment.getContext());
        }
    }


    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "onRequestPermissionsResult()");
        BaseFragment baseFragment = fragmentRef.get();
        if(baseFragment == null) return;

        if (requestCode == 21) {
            Logger.infoTag(LocationHelper.class.getSimpleName(), "Received response for location permissions request.");
            if (isAnyGranted(grantResults)) {
                baseFragment.showSnackbarMessage(baseFragment.getString(R.string.permission_available_location));
                // Permission now exists, so this re-check takes the granted branch instead of
                // asking again.
                checkLocationPermissions(baseFragment.getContext());
            } else {
                Logger.infoTag(LocationHelper.class.getSimpleName(), "Location permissions were NOT granted.");
                baseFragment.showSnackbarMessage(baseFragment.getString(R.string.permission_location_not_granted));
                getGeolocationByIp();
            }
        }
    }


    /**
     * Entry point: must be called before any other public method, since it sets gpsTracker and
     * fragmentRef.
     */
    public void onStart(BaseFragment baseFragment) {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "onStart()");
        gpsTracker = BaseApplication.getAppComponent().gpsTracker();
        fragmentRef = new WeakReference<>(baseFragment);
        searchLocation(baseFragment.getActivity());
    }

    /**
     * Callers subscribe here; nothing is emitted after onDestroy has completed the subject.
     */
    public PublishSubject<Location> getLocationPublishSubject() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "getLocationNamePublishSubject()");
        return mLocationPublishSubject;
    }

    public PublishSubject<LatLng> getLatLngPublishSubject() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "getLatLngPublishSubject()");
        return mLatLngPublishSubject;
    }

    public void onActivityResult(Context context, final int requestCode, int resultCode, final Intent data) {
        // 29 is the code used to launch the settings resolution; RESULT_OK means location is now
        // on, so the permission check runs again, and any other result falls back to IP.
        if(requestCode == 29){
            if(resultCode == Activity.RESULT_OK){
                checkLocationPermissions(context);
            } else {
                getGeolocationByIp();
            }
        }
    }

    /**
     * Stops all sources before completing the subjects, so later callbacks find them completed and
     * publish nothing.
     */
    public void onDestroy() {
        Logger.infoTag(LocationHelper.class.getSimpleName(), "onDestroy()");
        gpsTracker.stop();
        gpsTracker = null;

        mCompositeSubscription.clear();

        if(googleApiClient != null && googleApiClient.isConnected()){
            googleApiClient.disconnect();
        }

        fragmentRef.clear();

        if(!mLatLngPublishSubject.hasCompleted()) mLatLngPublishSubject.onCompleted();
        if(!mLocationPublishSubject.hasCompleted()) mLocationPublishSubject.onCompleted();
    }
}
