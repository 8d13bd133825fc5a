/*
 * Immutable AutoValue map-marker model of a pharmacy. Instances come from builder(): each setter
 * stores one property and build() returns the generated value class. getPosition turns the stored
 * coordinates into a Maps LatLng.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
@AutoValue
public abstract class PharmacySmall implements Serializable {

    /**
     * Fixed so the serialized form keeps the same version id across recompiles.
     */
    private static final long serialVersionUID = 0L;

    public abstract Long id();

    public abstract String photoUrl();

    public abstract Double getLat();

    public abstract Double getLng();

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract String getWorkingHours();

    /**
     * The generated class returns a builder preloaded with this instance's values.
     */
    abstract PharmacySmallBuilder toBuilder();

    public static PharmacySmallBuilder builder() {
        return new AutoValue_PharmacySmall.Builder();
    }

    /**
     * Unboxes both Doubles, so a null latitude or longitude throws NullPointerException. LatLng
     * clamps latitude to -90..90 and wraps longitude into -180..180; for example, a longitude of
     * 190 becomes -170.
     */
    public LatLng getPosition() {
        return new LatLng(getLat(), getLng());
    }

    @AutoValue.Builder
    public static abstract class PharmacySmallBuilder {

        public abstract PharmacySmallBuilder setId(Long id);

        public abstract PharmacySmallBuilder setPhotoUrl(String photoUrl);

        public abstract PharmacySmallBuilder setTitle(String title);

        public abstract PharmacySmallBuilder setSnippet(String snippet);

        public abstract PharmacySmallBuilder setWorkingHours(String workingHours);

        public abstract PharmacySmallBuilder setLat(Double lat);

        public abstract PharmacySmallBuilder setLng(Double lng);

        public abstract PharmacySmall build();
    }

}
