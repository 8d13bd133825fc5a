/*
 * Holds a delivery person's profile as an immutable AutoValue record built only through builder():
 * names, contacts, photo, identity fields and status. Every property is @Nullable and there is no
 * toBuilder, so changing a value means building a new object from scratch. The generated equals
 * compares all properties.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.UserStatus;

import java.io.Serializable;

@AutoValue
public abstract class DeliveryMan implements Serializable {

    private static final long serialVersionUID = 0L;

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String photoUrl();

    @Nullable
    public abstract String idNumber();

    @Nullable
    public abstract String photoIdNumberFrontend();

    @Nullable
    public abstract String photoIdNumberBackend();

    @Nullable
    public abstract UserStatus status();


    public static DeliveryManBuilder builder() {
        // Returns an empty generated builder; properties left unset read as null.
        return new AutoValue_DeliveryMan.AutoValueDeliveryManBuilder();
    }

    @AutoValue.Builder
    public static abstract class DeliveryManBuilder {
        public abstract DeliveryManBuilder setId(Long id);

        public abstract DeliveryManBuilder setFirstName(String firstName);

        public abstract DeliveryManBuilder setLastName(String firstName);

        public abstract DeliveryManBuilder setEmail(String email);

        public abstract DeliveryManBuilder setPhone(String phone);

        public abstract DeliveryManBuilder setStatus(UserStatus status);

        public abstract DeliveryManBuilder setPhotoUrl(String photoUrl);

        public abstract DeliveryManBuilder setIdNumber(String idNumber);

        public abstract DeliveryManBuilder setPhotoIdNumberFrontend(String idNumberFrontend);

        public abstract DeliveryManBuilder setPhotoIdNumberBackend(String idNumberBackend);

        public abstract DeliveryMan build();
    }
}
