/*
 * Immutable AutoValue description of a pharmacy in an order: id, name, phone, admin name, address,
 * photo, coordinates, a winner flag and a status type. Every property is nullable, so partial
 * records build without errors, and a changed copy comes from toBuilder. OrderItem.pharmaItem and
 * PharmacyListItem.pharmacyItem refer to it.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.PharmacyStatusType;

import java.io.Serializable;

@AutoValue
abstract public class PharmacyItem implements Serializable {
    private final static long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PharmacyItem.Builder();
    }

    abstract Builder toBuilder();

    @Nullable public abstract Long pharmacyId();

    @Nullable public abstract String pharmacyName();

    @Nullable public abstract String phoneNumber();

    @Nullable public abstract String adminName();

    @Nullable public abstract String address();

    @Nullable public abstract String pharmacyPhoto();

    /**
     * Latitude and longitude are separate boxed Doubles, and either can be null on its own, so
     * check both before using them as a location.
     */
    @Nullable public abstract Double latitude();

    @Nullable public abstract Double longitude();

    @Nullable public abstract Boolean winner();

    @Nullable public abstract PharmacyStatusType pharmacyStatusType();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setPharmacyId(Long pharmacyId);

        public abstract Builder setPharmacyName(String pharmacyName);

        public abstract Builder setPhoneNumber(String phoneNumber);

        public abstract Builder setAdminName(String adminName);

        public abstract Builder setAddress(String address);

        public abstract Builder setPharmacyPhoto(String pharmacyPhoto);

        public abstract Builder setLatitude(Double latitude);

        public abstract Builder setLongitude(Double longitude);

        public abstract Builder setWinner(Boolean winner);

        public abstract Builder setPharmacyStatusType(PharmacyStatusType statusType);

        public abstract PharmacyItem build();
    }
}
