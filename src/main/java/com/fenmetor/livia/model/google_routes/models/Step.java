/*
 * Gson model of one route step that holds only its polyline. This type does not decode the points
 * string.
 */
package com.fenmetor.livia.model.google_routes.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step {

    /**
     * Null when the step JSON has no "polyline", so check it before calling getPoints().
     */
    @Expose
    @SerializedName("polyline")
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }

    public static class Polyline {

        /**
         * Encoded polyline of the step.
         */
        @Expose
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }
}
