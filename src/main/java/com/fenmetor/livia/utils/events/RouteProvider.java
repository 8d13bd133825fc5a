package com.fenmetor.livia.utils.events;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;

import rx.Observable;

/**
 * Utility to work with routes.
 */
public interface RouteProvider {

    /**
     * Gets route by its type, source and destination.
     *
     * @param sourceCoordinates source coordinates
     * @param targetCoordinates destination coordinates
     * @return route object
     */
    Observable<MyRouteModel> getRoute(RouteType routeType, LatLng sourceCoordinates, LatLng targetCoordinates);
}
