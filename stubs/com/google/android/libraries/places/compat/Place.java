// Stand-in for Places compat (com.google.android.libraries.places:places-compat): one place.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final String id;
    private final String name;
    private final String address;
    private final String country;
    private final LatLng latLng;

    Place(String id, String name, String address, String country, double lat, double lng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.country = country;
        this.latLng = new LatLng(lat, lng);
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    String getCountry() {
        return country;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
