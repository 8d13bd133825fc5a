/*
 * Resolves locations through the platform Geocoder and the Places API. getAddress turns
 * coordinates into the first address line, getLocation turns a place into coordinates by looking
 * up its id, and formatAddress returns the country code for coordinates. getAddress and
 * getLocation run their work on the computation scheduler, while formatAddress runs on the calling
 * thread.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.SettingsManager;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.Place;
import com.fenmetor.livia.utils.events.LocationResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class GooglePlacesHelper implements LocationResolver {

    Context mContext;

    UserSessionManager mUserManager;
    SettingsManager mSettingsManager;

    private BehaviorSubject<LatLng> placeSubject;

    public GooglePlacesHelper() {
        BaseApplication.getAppComponent().injectGooglePlacesHelper(this);
    }

    @Override
    public void onStart() {
        initPlaces();
        GeoDataClient geoDataClient = Places.getGeoDataClient(mContext);
    }

    @Override
    public void onDestroy() {
    }

    private void initPlaces() {
    }

    /**
     * Asks for at most one address. On any failure it reports the exception to Crashlytics and
     * returns a one-element list whose first line is the localized geocode error text, so callers
     * still get a string they can display.
     */
    private List<Address> geocodeLocation(LatLng latLng, Geocoder gcd) {
        List<Address> addresses;
        try {
            Logger.infoTag(GooglePlacesHelper.class.getSimpleName(), "getAddressFromLocation latLng.latitude = " + latLng.latitude);
            Logger.infoTag(GooglePlacesHelper.class.getSimpleName(), "getAddressFromLocation latLng.longitude = " + latLng.longitude);
            addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
            addresses = new ArrayList<>();
            Address errorAddress = new Address(Locale.getDefault());
            errorAddress.setAddressLine(0, mContext.getString(R.string.error_geocode));
            addresses.add(errorAddress);

            // Sends a second report with the locale and coordinates. A failure while reporting is
            // only printed.
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Geocoder exception details: Locale.getDefault() = " + Locale.getDefault() + "; latLng = " + latLng));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        return addresses;
    }

    @Override
    public Observable<String> getAddress(final LatLng latLng) {
        // The geocoder call runs inside the chain, which is subscribed on the computation
        // scheduler, so the blocking lookup stays off the calling thread. first() emits the first
        // address line. An empty address list ends the stream with an error, because first() needs
        // an element.
        final Geocoder gcd = new Geocoder(mContext, Locale.getDefault());

        return Observable.just(gcd)
                .map(geocoder -> geocodeLocation(latLng, geocoder))
                .flatMap(Observable::from)
                .map(address -> address.getAddressLine(0))
                .first()
                .subscribeOn(Schedulers.computation());
    }

    @Override
    public Observable<LatLng> getLocation(Place place) {
        // Each call replaces placeSubject, so only the latest call's subject receives a fetched
        // place. It keeps that place for a subscriber that arrives after the fetch completed.
        placeSubject = BehaviorSubject.create();

        Places.getGeoDataClient(mContext).getPlaceById(place.id())
                .addOnCompleteListener(task -> onPlaceFetched(task));

        return placeSubject
                .asObservable()
                .subscribeOn(Schedulers.computation());
    }

    private void onPlaceFetched(Task<PlaceBufferResponse> task) {
        // Emits only when the fetch succeeds with a result: it takes the first place's coordinates
        // and then releases the buffer. On failure the subject never emits.
        if (task.isSuccessful() && task.getResult() != null) {
            placeSubject.onNext(task.getResult().get(0).getLatLng());
            task.getResult().release();
        }
    }

    /**
     * Returns the country code of the first geocoded address, or null when the lookup finds
     * nothing or throws.
     */
    @Override
    public String formatAddress(LatLng latLng) {
        String countryCode = null;
        try {

            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                countryCode = address.getCountryCode();
            }

        } catch (Exception e) {
        }
        return countryCode;
    }

}
