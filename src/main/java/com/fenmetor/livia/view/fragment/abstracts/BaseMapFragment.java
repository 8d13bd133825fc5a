/*
 * Base for map screens: after the view is created it embeds a Google Maps SupportMapFragment in
 * fl_map_container. When the map is ready it applies UI settings, listeners and a custom info
 * window, runs the subclass hooks and then checks location permissions. With a permission granted,
 * the my-location layer is enabled and the first location fix moves the camera. Without one, a
 * rationale snackbar or a permission request follows, and a granted result triggers a recheck.
 * Subclasses change behavior through the protected hooks and flags, which are read during map
 * setup, and the map child fragment is removed when the view is destroyed.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.contract.LocationView;
import com.fenmetor.livia.utils.ArrayUtils;
import com.fenmetor.livia.utils.GooglePlayServicesUtils;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.utils.LocationSettingsHelper;
import com.fenmetor.livia.utils.Logger;

public abstract class BaseMapFragment extends BaseFragment implements LocationView {
    @BindView(R.id.fl_map_container)
    FrameLayout mMapContainer;

    /**
     * Last location fix stored by onLocationChanged; null until the first fix arrives.
     */
    protected Location location;

    /**
     * infoTitleView points at the title of the most recently built info window; an infoTitleResId
     * of 0 leaves the layout's text, and any other value replaces it.
     */
    protected TextView infoTitleView;
    protected int infoTitleResId;
    /**
     * Null until onMapReady runs.
     */
    protected GoogleMap map;
    /**
     * Read once in onMapReady, so it must be set before the map is ready to take effect.
     */
    protected Boolean zoomControlsEnabled = false;

    @Override
    public void showLocation(LatLng latLng) {
        // Null targets are ignored; before the map is ready only the keyboard is hidden.
        if (latLng == null)
            return;
        Log.d("showLocation", "showLocationBaseMap");
        KeyboardUtils.hideKeyboard(getActivity());
        if (map != null) {
            map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            15));
        }
    }

    /**
     * Returns whatever isLocationDisabled reports; a true result consumes the my-location button
     * click, so the map skips its default move to the user.
     */
    private boolean onMyLocationButtonClick() {
        return LocationSettingsHelper.isLocationDisabled(getContext());
    }

    protected void onInfoWindowClicked(Marker marker) {

    }

    protected int getDefaultPinIcon() {
        return R.drawable.ic_map_pin;
    }

    /**
     * Request code 21 ties this request to the matching branch in onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                21);
    }

    private void showLocationPermissionRationale() {
        // If either permission needs a rationale, a snackbar is shown whose OK action requests
        // again; otherwise the request is sent directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Explain why location access is needed before asking again
            final int rationaleResId = AppConfig.currentType.intValue() == 3
                    ? R.string.permission_locations_rationale_for_pharmacy
                    : R.string.permission_locations_rationale;
            // When the configured type is 3, the pharmacy-specific rationale text is used.
            showActionSnackbar(
                    getString(rationaleResId),
                    getString(R.string.ok),
                    -2,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            retryLocationPermission(view);
                        }
                    }
            );
        } else {
            requestLocationPermission();
        }
    }

    private void removeMapFragment() {

        // Looks up the child map fragment by the same tag that addMapFragment uses.
        final SupportMapFragment supportMapFragment
                = (SupportMapFragment) getChildFragmentManager().findFragmentByTag(SupportMapFragment.class.getSimpleName());
        if (supportMapFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(supportMapFragment);
            // commitAllowingStateLoss lets the removal go through even after the state is saved,
            // where commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    private void addMapFragment() {
        final FragmentManager fm = getChildFragmentManager();
        // A map fragment already found by tag, for example one restored after recreation, is
        // reused instead of adding a second one.
        SupportMapFragment fragment
                = (SupportMapFragment) fm.findFragmentByTag(SupportMapFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new SupportMapFragment();
            final FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(
                    R.id.fl_map_container,
                    fragment,
                    SupportMapFragment.class.getSimpleName());
            fragmentTransaction.commit();
            // Runs the add at once, so the fragment is attached before getMapAsync is called on
            // it.
            fm.executePendingTransactions();
        }

        // The callback fires asynchronously once the map is ready and forwards to the private
        // onMapReady.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                BaseMapFragment.this.onMapReady(googleMap);
            }
        });
    }

    private void onMapReady(GoogleMap googleMap) {
        Logger.infoObject(this, "onMapReady");
        map = googleMap;

        // Subclasses control gestures through isGesturesEnabled and zoom controls through the
        // field; the compass, indoor picker and toolbar are always off.
        googleMap.getUiSettings().setAllGesturesEnabled(isGesturesEnabled());
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(this.zoomControlsEnabled);

        map.setOnMapLoadedCallback(this::onMapLoaded);
        map.setOnMapClickListener(this::onMapClicked);

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {

                // A fresh layout is inflated for each window shown, and infoTitleView is repointed
                // to it each time.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_info_window, null);

                BaseMapFragment.this.infoTitleView = v.findViewById(R.id.tv_title);

                if (BaseMapFragment.this.infoTitleResId != 0) {
                    BaseMapFragment.this.infoTitleView.setText(getString(BaseMapFragment.this.infoTitleResId));
                }
                Log.d("getInfoWindow", "getInfoWindow");
                return v;
            }
        });

        map.setOnInfoWindowClickListener(this::onInfoWindowClicked);

        // Subclass hooks run after the base listeners are set, so they can replace them, and
        // before the permission check enables location.
        configureMap();
        onMapSetupExtra();
        checkLocationPermissions();
    }

    private void retryLocationPermission(View view) {
        requestLocationPermission();
    }

    protected void onMapClicked(LatLng latLng) {
        showLocation(latLng);
    }

    protected void onMapLoaded() {
        Logger.infoObject(this, "onMapReady OnMapLoaded");
    }

    protected void configureMap() {
    }

    protected void onMapSetupExtra() {
    }

    protected boolean shouldMoveCameraToLocation() {
        return true;
    }

    /**
     * Stores the fix and removes the listener, then animates to it at zoom 15 unless
     * shouldMoveCameraToLocation returns false.
     */
    protected void onLocationChanged(Location location) {
        Logger.infoObject(this, "location.getLatitude() = " + location.getLatitude());
        Logger.infoObject(this, "location.getLongitude() = " + location.getLongitude());

        this.location = location;
        // Only the first location fix is handled
        map.setOnMyLocationChangeListener(null);
        if (shouldMoveCameraToLocation()) {
            map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(
                                    location.getLatitude(),
                                    location.getLongitude()),
                            15));
        }
    }

    @SuppressLint("MissingPermission")
    protected void enableMyLocation() {
        map.setMyLocationEnabled(isMyLocationEnabled());
        map.getUiSettings().setMyLocationButtonEnabled(isMyLocationEnabled());

        // When a subclass returns false, neither the button listener nor the location listener is
        // installed, so onLocationChanged never runs.
        if (isMyLocationEnabled()) {
            map.setOnMyLocationButtonClickListener(
                    () -> onMyLocationButtonClick()
            );

            map.setOnMyLocationChangeListener(this::onLocationChanged);
        }
    }

    public void checkLocationPermissions() {
        int permissionCheck
                = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckCoarse
                = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        // A request is made only when both permissions are denied; if either is granted, for
        // example coarse only, the location layer is enabled.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED
                && permissionCheckCoarse != PackageManager.PERMISSION_GRANTED) {
            showLocationPermissionRationale();
        } else {
            enableMyLocation();
        }
    }

    protected boolean isMyLocationEnabled() {
        return true;
    }

    protected boolean isGesturesEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        removeMapFragment();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Other request codes are passed to the base class unchanged.
        if (requestCode != 21) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        Logger.infoObject(this, "Received response for location permissions request.");
        // PERMISSION_GRANTED is 0, so this branch treats all-zero results as granted, and the
        // recheck then enables the location layer.
        if (ArrayUtils.isAllZero(grantResults)) {
            showSnackbarMessage(getString(R.string.permission_available_location));
            checkLocationPermissions();
        } else {
            Logger.infoObject(this, "Location permissions were NOT granted.");
            showSnackbarMessage(getString(R.string.permission_location_not_granted));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map is added after the base view setup, into fl_map_container of the created view.
        addMapFragment();

        GooglePlayServicesUtils.checkPlayServices(getActivity(), 22);

    }

    @Override
    public String getScreenName() {
        return "map_info";
    }

    /**
     * Default icon drawables; subclasses override these getters to change them.
     */
    protected int getLauncherIcon() {
        return R.mipmap.ic_launcher_accent;
    }

    protected int getPharmacyIcon() {
        return R.drawable.ic_pharmacy;
    }

    protected int getPinIcon() {
        return R.drawable.ic_map_pin;
    }
}
