package com.fenmetor.livia.utils.events;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.presenter.model.Place;

import rx.Observable;

/**
 * Utility that works with location business logic.
 */
public interface LocationResolver {

    /**
     * Gets address from longitude and latitude location.
     *
     * @param location place geographical location
     * @return geographical description of the place
     */
    Observable<String> getAddress(LatLng location);

    /**
     * Fetches longitude and latitude location from geographical description of the place.
     * @param place place to locate
     * @return longitude and latitude location of the place
     */
    Observable<LatLng> getLocation(Place place);

    /**
     * Formats geographical location to string.
     * @param location place geographical location
     * @return string representation of the place geographical location
     */
    String formatAddress(LatLng location);

    /**
     * Called to initialize resolver.
     */
    void onStart();

    /**
     * Called to stop using resolver instance.
     */
    void onDestroy();
}
