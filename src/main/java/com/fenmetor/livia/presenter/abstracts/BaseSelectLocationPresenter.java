/*
 * Drives a place-search screen. It picks a resolver based on the typed text, asks Places for
 * autocomplete predictions limited to one country, shows them only for queries longer than two
 * characters, and resolves a chosen place to coordinates. onStart starts both resolvers, selects
 * the Google one and subscribes to location updates. onStop releases both resolvers and clears the
 * selection, so selectPlace relies on a prior onStart or searchAddress. The last device location,
 * given through updateLastLocation, decides the country used to filter predictions.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Places;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.contract.PlacesView;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.events.LocationResolver;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseSelectLocationPresenter extends BaseDataPresenter {

    @Inject
    LocationHelper mLocationHelper;

    @Inject
    @Named("google")
    LocationResolver mGooglePlacesHelper;
    @Inject
    @Named("w3")
    LocationResolver m3WordsPlacesHelper;
    /**
     * Holds the resolver chosen by the last searchAddress call, or the Google one after onStart.
     * selectPlace resolves places through it, and it is null after onStop.
     */
    protected LocationResolver currentHelper;

    /**
     * Null until updateLastLocation receives a non-null location. It is passed to formatAddress to
     * work out the search country.
     */
    private LatLng lastLatLng;

    public BaseSelectLocationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    ;

    /**
     * Looks anywhere in the text for a run of characters in the range A to z, a dot, another such
     * run, a dot and a third run. For example "one.two.three" matches and "main street" does not.
     * Each run may be empty, so "a..b" also matches.
     */
    private boolean isThreeWordAddress(CharSequence charSequence) {
        return Pattern.compile("[A-z]*[.][A-z]*[.][A-z]*").matcher(charSequence.toString()).find();
    }

    /**
     * Casts the view, so subclasses must supply a view that implements PlacesView.
     */
    protected PlacesView getLocalityView() {
        return (PlacesView) getView();
    }

    public abstract void showCoordinates(double lat, double lng);

    public abstract void showCurrentLocation();

    public abstract void showPlaceDetails(Body body);

    private void showLocation(boolean markerDraggable, LatLng latLng, String latLngFormatted) {
        getLocalityView().setMarker(markerDraggable, latLng);
    }

    /**
     * Copies each prediction into a Place with its id, primary text and secondary text. The list
     * is shown only when the query has three or more characters; for empty text or "ab" the view
     * gets null. The buffer is released after the copy, because the Place objects no longer refer
     * to it.
     */
    private void showPredictions(CharSequence charSequence, AutocompletePredictionBufferResponse autocompletePredictionBufferResponse) {
        List<Place> predictions = new ArrayList<>();
        for (int i = 0; i < autocompletePredictionBufferResponse.getCount(); i++) {
            com.google.android.libraries.places.compat.AutocompletePrediction prediction = autocompletePredictionBufferResponse.get(i);
            Place.PlaceBuilder builder = Place.builder();
            builder.setId(prediction.getPlaceId());
            builder.setPrimaryName(prediction.getPrimaryText(null).toString());
            builder.setSecondaryName(prediction.getSecondaryText(null).toString());

            predictions.add(builder.build());
        }

        if (TextUtils.isEmpty(charSequence.toString())) {
            getLocalityView().showPlaces(null);
        } else if (charSequence.length() > 2)
            getLocalityView().showPlaces(predictions);
        else
            getLocalityView().showPlaces(null);


        autocompletePredictionBufferResponse.release();
    }

    private void logSearchLocation(LatLng latLng) {
        Logger.infoObject(this, "searchLocation latLng = " + latLng);
    }

    private void showLatLng(LatLng latLng) {
        getLocalityView().showLocation(latLng);
    }

    private void showSearchError(Throwable t) {
        t.printStackTrace();
        getLocalityView().showSnackbarMessage(t.getMessage());
    }

    /**
     * Emits once after a 250 ms delay on the IO scheduler, then places the marker on the UI
     * scheduler, with errors going to this presenter's call. The subscription is tracked, so
     * onStop cancels a pending delay.
     */
    public void searchLocation(boolean markerDraggable, LatLng latLng) {
        addSubscription(Observable.just("")
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(value -> {
                    showLocation(markerDraggable, latLng, value);
                }, BaseSelectLocationPresenter.this)
        );
    }

    /**
     * Picks the resolver from the shape of the text, so a later selectPlace resolves through the
     * matching helper. It then asks Places for predictions.
     */
    public void searchAddress(CharSequence charSequence) {
        Log.d("search", "" + charSequence);

        if (isThreeWordAddress(charSequence)) {
            Logger.infoObject(this, "is3word true");
            currentHelper = m3WordsPlacesHelper;
        } else {
            Logger.infoObject(this, "is3word false");
            currentHelper = mGooglePlacesHelper;
        }

        // The country comes first from the last known location. If that gives an empty result it
        // comes from the user's city, and otherwise from the fixed fallback code.
        String countryCode = mGooglePlacesHelper.formatAddress(lastLatLng);

        if (TextUtils.isEmpty(countryCode)) {
            if (mUserManager.getCity() != null && !TextUtils.isEmpty(mUserManager.getCity().countryCode()))
                countryCode = mUserManager.getCity().countryCode();
            else
                countryCode = "KE";
        }

        // A client is created on each call. Its listener passes the same text to showPredictions,
        // so the length check uses the query that produced those results.
        GeoDataClient mGeoDataClient = Places.getGeoDataClient(mContext);

        mGeoDataClient.getAutocompletePredictions(charSequence.toString(), null,
                new com.google.android.libraries.places.compat.AutocompleteFilter.Builder().setCountry(countryCode).build()).addOnSuccessListener(
                autocompletePredictionBufferResponse -> showPredictions(charSequence, autocompletePredictionBufferResponse));
    }

    protected abstract BaseFragment getFragment();

    /**
     * Subscribes to the helper's location stream before mLocationHelper.onStart receives the
     * fragment. Null positions are dropped, and each remaining position is only logged.
     */
    protected void startLocationUpdates() {
        addSubscription(mLocationHelper.getLatLngPublishSubject()
                .filter(latLng -> latLng != null)
                .observeOn(mUIThread)
                .subscribe(this::logSearchLocation, Throwable::printStackTrace)
        );

        mLocationHelper.onStart(getFragment());
    }

    /**
     * Both resolvers are started before currentHelper is set, and location updates start last.
     */
    @Override
    public void onStart() {
        super.onStart();
        m3WordsPlacesHelper.onStart();
        mGooglePlacesHelper.onStart();
        currentHelper = mGooglePlacesHelper;
        startLocationUpdates();
    }

    /**
     * The resolvers are destroyed and the selection cleared before super.onStop clears the
     * subscriptions and hides the loading UI.
     */
    @Override
    public void onStop() {
        m3WordsPlacesHelper.onDestroy();
        mGooglePlacesHelper.onDestroy();
        currentHelper = null;
        super.onStop();

    }

    /**
     * Resolves through whichever resolver the last search picked; for example, a query like
     * "one.two.three" resolves through the w3 helper. Results are observed on the Android main
     * thread. Failures print their stack trace and show their message directly instead of passing
     * through call.
     */
    public void selectPlace(Place place) {
        addSubscription(currentHelper
                .getLocation(place)

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(
                        latLng -> showLatLng(latLng),
                        throwable -> showSearchError(throwable)

                ));
    }

    /**
     * Ignores null and keeps the previous position.
     */
    public void updateLastLocation(Location lastLocation) {
        if (lastLocation != null)
            lastLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }
}
