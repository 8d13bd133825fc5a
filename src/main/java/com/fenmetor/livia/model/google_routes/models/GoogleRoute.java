/*
 * Gson model of a directions response. isValid checks the status and the first route's legs, so
 * after it returns true, routes.get(0).getLegs().get(0) exists.
 */
package com.fenmetor.livia.model.google_routes.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Directions response: a status and the routes found.
 */
public class GoogleRoute {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("routes")
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /**
     * True when the status is OK and the first route has at least one leg.
     */
    public boolean isValid() {
        // "OK".equals(status) handles a null status, and any other status fails at once. With
        // status "OK", routes [ {legs: []} ] still gives false. Only the first route is inspected.
        return "OK".equals(status) && routes != null && !routes.isEmpty()
                && routes.get(0).getLegs() != null && !routes.get(0).getLegs().isEmpty();
    }

    /**
     * Nested model for one route, in which only the legs are mapped.
     */
    public static class Route {

        @Expose
        @SerializedName("legs")
        private List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }
    }
}
