/*
 * Route contract on top of LocationView: departure and destination text, a RouteType, drawing a
 * route from LatLng points, clearing it, and toggling my-location.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.RouteType;

import java.util.List;

public interface RouteView extends LocationView {
    void showRouteEndpoints(String departure, String destination);
    void setRouteType(RouteType routeType);
    /**
     * The route arrives as an ordered list of LatLng points.
     */
    void drawRoute(List<LatLng> directionPoints);
    void clearRoute();
    void setMyLocationEnabled(boolean enabled);
}
