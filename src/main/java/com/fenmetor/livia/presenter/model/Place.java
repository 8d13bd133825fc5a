/*
 * Immutable AutoValue place model holding an id, display names, suggestion text and coordinates.
 * Instances are created through builder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class Place implements Serializable {

    private static final long serialVersionUID = 0L;

    public abstract String id();

    public abstract String primaryName();

    public abstract String suggestion();

    public abstract LatLng latLng();

    public abstract String secondaryName();

    /**
     * Returns a fresh generated builder on every call, so each Place starts from an empty builder
     * and needs its values set again.
     */
    public static PlaceBuilder builder() {
        return new AutoValue_Place.PlaceBuilder();
    }

    @AutoValue.Builder
    public static abstract class PlaceBuilder {

        public abstract Place.PlaceBuilder setId(String id);

        public abstract Place.PlaceBuilder setPrimaryName(String primaryName);

        public abstract Place.PlaceBuilder setSecondaryName(String secondaryName);

        public abstract Place build();
    }

}
