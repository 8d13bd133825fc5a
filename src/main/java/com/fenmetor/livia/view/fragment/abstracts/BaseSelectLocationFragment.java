/*
 * Abstract map screen where the user picks a location by panning the map under a fixed marker, by
 * typing an address to search, or by choosing a saved location. Each camera frame stores the map
 * center, rounded to six decimals, in latitude and longitude. The marker lifts when a move starts
 * and drops when the camera goes idle, and the idle center is then passed to subclasses through
 * updateCameraLocation. Typed text goes to the presenter, which answers through showPlaces and
 * setMarker. Fused location updates keep the base class's location field current; they start in
 * onResume once a location permission is granted and stop in onPause.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PlacesView;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.PlacesAdapter;
import com.fenmetor.livia.view.adapter.SavedLocationAdapter;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public abstract class BaseSelectLocationFragment extends BaseMapFragment implements PlacesView {

    private static final String KEY_LOCATION = "location";
    /**
     * Request code passed when the settings check asks the user to turn on location.
     */
    private static final int REQUEST_CHECK_SETTINGS = 9009;

    /**
     * Map center as rounded by onCameraMove, null until the camera has moved once; clickOnButton
     * and isCurrentPositionCentered need both to be non-null, and onCameraIdle uses -1 in place of
     * null.
     */
    protected Double latitude;
    protected Double longitude;

    @BindView(R.id.root_view)
    ConstraintLayout mRootView;

    @BindView(R.id.btn_current_location)
    protected Button mCurrentPositionButton;

    @BindView(R.id.tv_title)
    protected TextView mLocationTitleTv;

    @BindView(R.id.cv_location_title)
    protected CardView mLocationTitleCv;

    @BindView(R.id.iv_marker_shadow)
    protected ImageView mShadowIv;

    @BindView(R.id.fake_marker)
    protected ImageView mMarkerIv;

    @BindView(R.id.et_location)
    EditText mLocationEditText;

    @BindView(R.id.icon_fl)
    FrameLayout mSearchFl;

    @BindView(R.id.cv_search_container)
    CardView mSearchContainerCv;

    @BindView(R.id.rv_save_location)
    RecyclerView mRvSavedLocation;

    @BindView(R.id.rv_places)
    RecyclerView mPlacesRv;

    @BindView(R.id.fab_my_location)
    FloatingActionButton mMyLocationFab;


    /**
     * True while the search field is open for typing. It is set by showLocationEditor and cleared
     * by setMarker, and it decides whether the search icon and a map tap open the editor, confirm
     * it, or just move the camera.
     */
    private boolean editingLocation;
    /**
     * Both animators are built in onViewCreated once the views are bound; the camera callbacks
     * check them for null, so a move reported earlier does nothing.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;

    //this adapter display save location
    public SavedLocationAdapter savedLocationAdapter;

    //this adapter display places
    private PlacesAdapter placesAdapter;

    /**
     * Not assigned in this class, yet onViewCreated calls setListener on it, so it must be set by
     * the time the view is created.
     */
    StringTextWatcher mInputTextWatcher;


    /**
     * Held so that an adapter given to setPlacesAdapter before the views exist is still attached
     * in onViewCreated.
     */
    private BaseRecyclerAdapter placesListAdapter;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * Prevents a second requestLocationUpdates when onResume runs again without an onPause in
     * between.
     */
    private boolean locationUpdatesActive;



    public BaseSelectLocationFragment() {
        editingLocation = false;
        locationUpdatesActive = false;
    }

    /**
     * A map tap passes true with its LatLng; the search icon and a camera move pass false with
     * null. Hiding the keyboard first keeps it from covering the results that the search brings
     * back.
     */
    private void confirmEditing(boolean resetLocationState, LatLng latLng) {
        KeyboardUtils.hideKeyboardFromView(mLocationEditText, getActivity());
        getLocationPresenter().searchLocation(resetLocationState, latLng);
    }

    /**
     * Opens the field and sets the flag so that the next tap on the search icon confirms the text
     * instead of reopening the editor.
     */
    private void showLocationEditor() {
        mLocationEditText.setVisibility(View.VISIBLE);
        editingLocation = true;
        KeyboardUtils.showKeyboard(mLocationEditText, getActivity());
    }

    protected abstract void resetLocationState();

    /**
     * Casts the inherited presenter, so a subclass must supply a BaseSelectLocationPresenter or
     * every call here throws ClassCastException.
     */
    private BaseSelectLocationPresenter getLocationPresenter() {
        return (BaseSelectLocationPresenter) getPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_location;
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_select_location_title_updated;
    }

    private void setupAnimators() {
        showAnimator = createShowAnimator();
        hideAnimator = createHideAnimator();
    }

    /**
     * The places adapter goes through setPlacesAdapter, which attaches it to mPlacesRv at once
     * because the views are bound. The saved-location adapter is only created here and is attached
     * further down in onViewCreated.
     */
    private void initAdapters() {

        mSearchFl.setOnClickListener(this::onSearchClicked);

        //adapter display places
        placesAdapter = new PlacesAdapter(this::onPlaceSelected);
        setPlacesAdapter(placesAdapter);

        //this adapter display save location
        savedLocationAdapter = new SavedLocationAdapter(this::onSavedLocationSelected);
    }

    /**
     * The search icon toggles: the first tap opens the editor and the second runs the search on
     * the typed text.
     */
    private void onSearchClicked(View view) {
        if (!editingLocation) {
            showLocationEditor();
        } else {
            confirmEditing(false, null);
        }
    }

    /**
     * Hides the list, lets the presenter move to the chosen place, shows its name in the field and
     * clears any saved-location highlight.
     */
    private void onPlaceSelected(Place place, View view, String position) {
        hideSoftKeyboard();

        mPlacesRv.setVisibility(View.GONE);
        getLocationPresenter().selectPlace(place);
        // Set location text without searching. Add Listener again.
        mLocationEditText.removeTextChangedListener(mInputTextWatcher);
        mLocationEditText.setText(place.primaryName());
        mLocationEditText.setSelection(mLocationEditText.getText().length());
        mLocationEditText.addTextChangedListener(mInputTextWatcher);

        // Subclasses clear their own location state, since the map position now comes from the
        // place and not from the camera center.
        resetLocationState();

        // Unselect the previously selected saved location.
        if( savedLocationAdapter != null){
            // selectedPosition below zero means no saved location is highlighted, so there is
            // nothing to unselect.
            if(savedLocationAdapter.selectedPosition >= 0) {
                savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
                savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
                getLocationPresenter().showCurrentLocation();
            }
        }

        getAddressText();
    }

    protected abstract String getAddressText();

    /**
     * The position string "0" marks the first saved item, which stands for the device location.
     * For example, tapping item "0" recenters the camera on the current fix, and tapping item "2"
     * shows that saved address and highlights it.
     */
    private void onSavedLocationSelected(Body data, View view, String position) {
        if(position.equalsIgnoreCase("0")){
            getLocationPresenter().showCurrentLocation();
            moveToCurrentLocation();

            getAddressText();
        } else {
            getLocationPresenter().showPlaceDetails(data);
            mCurrentPositionButton.setEnabled(true);
            showAddressTitle(data.getAddressTitle());
            data.setSelected(true);
            savedLocationAdapter.notifyDataSetChanged();
            Log.d("ISLASTCALLED","ADAPTER" );
        }
    }

    private void onLocationTitleClicked(View view){
        clickOnButton();
    }

    protected abstract void  showAddressTitle(String title);

    /**
     * Only a user gesture clears the saved-location highlight, so camera moves made by the code
     * keep the selection. Every move, whatever its cause, lifts the marker and closes an open
     * editor.
     */
    private void onCameraMoveStarted(int reason) {
        if(reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE){
            if(savedLocationAdapter.selectedPosition >= 0) {
                savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
                savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
                getLocationPresenter().showCurrentLocation();
            }
        }

        if (showAnimator != null) {
            showAnimator.start();
        }
        if (editingLocation) {
            confirmEditing(false, null);
        }
    }

    /**
     * Drops the marker and reports the resting center. Before any camera move, latitude and
     * longitude are null, so subclasses receive (-1, -1).
     */
    private void onCameraIdle() {
        if (hideAnimator != null) {
            hideAnimator.start();
        }

            double lat = latitude!= null? latitude: -1d;
            double lon = longitude!= null? longitude: -1d;
            updateCameraLocation(lat,lon);
            Log.d("setupAddress","mGoogleMap" );

    }

    protected abstract void updateCameraLocation(double lat, double lon);

    private void onMyLocationClicked(View view) {
        if(savedLocationAdapter.selectedPosition >= 0) {
            savedLocationAdapter.getItem(savedLocationAdapter.selectedPosition).setSelected(false);
            savedLocationAdapter.notifyItemChanged(savedLocationAdapter.selectedPosition);
            getLocationPresenter().showCurrentLocation();
        }
        moveToCurrentLocation();
        Log.d("ISLASTCALLED","setupMyLocation" );
    }

    /**
     * Does nothing unless my-location is enabled. With a known fix it animates to zoom 15; without
     * one it checks the device location settings, which may prompt the user.
     */
    protected void moveToCurrentLocation() {

        if (isMyLocationEnabled()) {
            if (location != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            } else {
                checkLocationSettings();
            }
        }
    }

    /**
     * Success needs no action. For RESOLUTION_REQUIRED the system dialog is shown, and if it
     * cannot be launched the error is dropped; every other status code is ignored.
     */
    private void handleLocationSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            LocationSettingsResponse response = task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException ignored) {
                    } catch (ClassCastException ignored) {
                    }
                    break;
            }
        }
    }

    // Rounds a coordinate to 6 decimal places
    private double roundCoordinate(double coordinate) {
        return (new BigDecimal(coordinate)).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Both sides are rounded the same way, so a center that onCameraMove has stored matches the
     * device location exactly when they agree to six decimals.
     */
    protected boolean isCurrentPositionCentered() {
        return (location != null)
                && (latitude != null) && latitude.equals(roundCoordinate(location.getLatitude()))
                && (longitude != null) && longitude.equals(roundCoordinate(location.getLongitude()));
    }

    /**
     * Uses the locationRequest built in onCreate, so it must not run before onCreate.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        LocationServices.getSettingsClient(getContext())
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(this::handleLocationSettingsResult);
    }

    private void startLocationUpdates() {
        locationUpdatesActive = true;

        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null);
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        locationUpdatesActive = false;
    }

    /**
     * Also runs when the title card is tapped. With no stored center it does nothing; otherwise it
     * clears the search and lets the presenter resolve the coordinates.
     */
    @OnClick(R.id.btn_current_location)
    public void clickOnButton() {
        if ((latitude != null) && (longitude != null)) {
            clearSearch();
            getLocationPresenter().showCoordinates(latitude, longitude);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationSettingsStates.fromIntent(data);
    }

    /**
     * Runs on every camera frame. The FAB is hidden only while the rounded center equals the
     * rounded device location.
     */
    private void onCameraMove() {
        LatLng target = map.getCameraPosition().target;
        if (target != null) {
            this.latitude = roundCoordinate(target.latitude);
            this.longitude = roundCoordinate(target.longitude);
        }
        if (isCurrentPositionCentered()) {
            mMyLocationFab.setVisibility(View.GONE);
        } else {
            mMyLocationFab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the location fields are set up, so injected members are ready for
        // onViewCreated.
        BaseApplication.getAppComponent().inject(BaseSelectLocationFragment.this);

        if (savedInstanceState != null) {
            this.location = savedInstanceState.getParcelable(KEY_LOCATION);
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Only the last location in a batch is kept, because each one overwrites the
                // field.
                for (Location location : locationResult.getLocations()) {
                    BaseSelectLocationFragment.this.location = location;
                }
            }
        };

        this.locationRequest = new LocationRequest();
        // Updates every 300000 ms (five minutes), and delivery may be batched for up to 3600000 ms
        // (one hour).
        this.locationRequest.setInterval(300000);
        this.locationRequest.setMaxWaitTime(3600000);
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached while the EditText is still bound, before the base class tears
        // the view down.
        mLocationEditText.removeTextChangedListener(mInputTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboardFromView(mLocationEditText, getActivity());
        super.onPause();
        // Resetting the flag lets the next onResume request updates again.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates need a location permission. A grant in the permission dialog is followed by
        // onResume, so they start then.
        if (!locationUpdatesActive
                && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            startLocationUpdates();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The last known location is written to the bundle only once the map exists.
        if (map != null) {
            outState.putParcelable(KEY_LOCATION, this.location);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        // The presenter gets its view before the adapters and the watcher are set up, because they
        // call back into it.
        getPresenter().setView(this);
        initAdapters();
        hideShadowIfNeeded();

        mInputTextWatcher.setListener(new StringTextWatcher.TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                // Each text change starts an address search; the results come back through
                // showPlaces.
                getLocationPresenter().searchAddress(s);
            }
        });
        mLocationEditText.addTextChangedListener(mInputTextWatcher);

        setupAnimators();

        mPlacesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPlacesRv.setItemAnimator(new DefaultItemAnimator());
        mPlacesRv.addItemDecoration(new DividerItemDecoration(mPlacesRv.getContext().getResources().getDrawable(R.drawable.divider_vertical)));
        mPlacesRv.setHasFixedSize(true);

        mRvSavedLocation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvSavedLocation.setItemAnimator(new DefaultItemAnimator());
        mRvSavedLocation.setHasFixedSize(true);

        // Attaches adapters that were set before the views existed. initAdapters has already run
        // above, so both are normally present by now.
        if (placesListAdapter != null) {
            mPlacesRv.setAdapter(placesListAdapter);
        }

        if( savedLocationAdapter != null ){
            mRvSavedLocation.setAdapter(savedLocationAdapter);
        }
    }

    /**
     * Safe to call before or after the view is created: with no list yet the adapter is only
     * stored, and a null adapter is stored without being attached.
     */
    public void setPlacesAdapter(BaseRecyclerAdapter adapter) {
        placesListAdapter = adapter;
        if (placesListAdapter != null && mPlacesRv != null) {
            mPlacesRv.setAdapter(placesListAdapter);
        }
    }

    /**
     * Moves the marker image from 0 to 20 px on Y and shrinks the shadow to nothing over 200 ms.
     * Whether it ends or is cancelled, the shadow is hidden and the title card shown.
     */
    protected AnimatorSet createHideAnimator() {
        AnimatorSet hideAnimator = new AnimatorSet();
        hideAnimator.playTogether(
                ObjectAnimator.ofFloat(mMarkerIv, "translationY", 0, 20),
                ObjectAnimator.ofFloat(mShadowIv, "scaleX", 1, 0),
                ObjectAnimator.ofFloat(mShadowIv, "scaleY", 1, 0));
        hideAnimator.setDuration(200);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mShadowIv.setVisibility(View.GONE);
                mLocationTitleCv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadowIv.setVisibility(View.GONE);
                mLocationTitleCv.setVisibility(View.VISIBLE);
            }
        });
        return hideAnimator;
    }

    /**
     * Moves the marker image from 0 to -20 px on Y and grows the shadow from zero over 200 ms. The
     * title card hides as soon as it starts, so it stays hidden while the camera moves.
     */
    protected AnimatorSet createShowAnimator() {
        AnimatorSet showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(mMarkerIv, "translationY", 0, -20),
                ObjectAnimator.ofFloat(mShadowIv, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(mShadowIv, "scaleY", 0, 1));
        showAnimator.setDuration(200);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadowIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mLocationTitleCv.setVisibility(View.GONE);
                mShadowIv.setVisibility(View.VISIBLE);
            }
        });
        return showAnimator;
    }

    @Override
    public void setMarker(boolean moveToMarkerPosition, LatLng latLng) {
        mPlacesRv.setVisibility(View.GONE);
        editingLocation = false;
        if (moveToMarkerPosition && latLng != null && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    protected void onMapLoaded() {
        super.onMapLoaded();
        // The built-in my-location button is turned off because the FAB does that job.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        mLocationTitleCv.setOnClickListener(this::onLocationTitleClicked);
    }

    @Override
    protected void onMapClicked(LatLng latLng) {
        if (editingLocation) {
            confirmEditing(true, latLng);
        } else if (latLng != null && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    @Override
    protected void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        getLocationPresenter().updateLastLocation(location);
        mCurrentPositionButton.setEnabled(true);
        Log.d("onMyLocationChanged","onMyLocationChanged" );
    }

    @Override
    protected void configureMap() {
        super.configureMap();
        map.setOnCameraMoveListener(this::onCameraMove);
        map.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
        map.setOnCameraIdleListener(this::onCameraIdle);
    }

    @Override
    protected void enableMyLocation() {
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(isMyLocationEnabled());
        if (isMyLocationEnabled()) {
            mMyLocationFab.setOnClickListener(this::onMyLocationClicked);
            map.setOnMyLocationChangeListener(this::onLocationChanged);
        }
    }

    @Override
    public void showPlaces(List<Place> items) {
        if (items != null && items.size() > 0 && !TextUtils.isEmpty(mLocationEditText.getText().toString().trim())) {
            placesAdapter.replaceItems(items);
            mPlacesRv.setVisibility(View.VISIBLE);
        } else {
            placesAdapter.replaceItems(null);
        }
    }

    protected void clearSearch() {
        mLocationEditText.getText().clear();
        mPlacesRv.setVisibility(View.GONE);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must happen before showHomeButton and before onViewCreated reads the bound fields.
        ButterKnife.bind(BaseSelectLocationFragment.this, view);
        showHomeButton();
    }
}
