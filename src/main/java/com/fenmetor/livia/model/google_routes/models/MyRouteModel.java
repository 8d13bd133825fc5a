/*
 * Mutable holder of a route ready to draw: the points for the polyline plus distance and duration
 * totals. Helper methods turn those totals into short labels.
 */
package com.fenmetor.livia.model.google_routes.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * A route ready to draw: its points, total distance in metres and total duration in seconds.
 */
public class MyRouteModel {

    private List<LatLng> points;
    private int distance;
    private int duration;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Metres below 1000, else kilometres with one decimal, e.g. 850 gives "850 m", 2300 gives "2.3 km".
     */
    public String getDistanceText() {
        if (distance < 1000) {
            return distance + " m";
        }
        // Dividing by 1000f keeps the fraction, so 1000 gives "1.0 km". Locale.getDefault() picks
        // the decimal separator, so 2300 prints "2,3 km" under a locale that uses a comma.
        return String.format(Locale.getDefault(), "%.1f km", distance / 1000f);
    }

    /**
     * Whole minutes, rounded up, with hours once past 60, e.g. 1500 s gives "25 min", 4500 s gives "1 h 15 min".
     */
    public String getDurationText() {
        // Adding 59 before the integer division rounds up. For example, 61 s gives 2 and 0 s gives
        // 0, so the label reads "0 min".
        int minutes = (duration + 59) / 60;
        if (minutes < 60) {
            return minutes + " min";
        }
        // Whole hours keep the minutes part, so 3600 s gives "1 h 0 min".
        return (minutes / 60) + " h " + (minutes % 60) + " min";
    }
}
