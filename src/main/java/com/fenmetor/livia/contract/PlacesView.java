/*
 * Adds to LocationView a marker, shown or hidden at a LatLng, and a list of places.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.presenter.model.Place;

import java.util.List;

public interface PlacesView extends LocationView {
    void setMarker(boolean show, LatLng latLng);
    void showPlaces(List<Place> places);
}
