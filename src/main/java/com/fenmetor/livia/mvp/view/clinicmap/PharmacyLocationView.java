/*
 * View contract that adds one marker call to everything RouteView requires.
 */
package com.fenmetor.livia.mvp.view.clinicmap;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.contract.RouteView;

/**
 * Takes a Google Maps LatLng plus the marker title.
 */
public interface PharmacyLocationView extends RouteView {

    void showMarker(LatLng latLng, String title);
}
