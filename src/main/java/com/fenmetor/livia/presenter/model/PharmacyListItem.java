/*
 * Immutable AutoValue grouping of one pharmacy with the order lines it can and cannot supply, as
 * two OrderItem lists, plus the delivery man, customer, doctor and clinic linked to it. All seven
 * properties are nullable, so an absent list is null rather than empty, and a changed copy comes
 * from toBuilder.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
abstract public class PharmacyListItem implements Serializable {
    private final static long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PharmacyListItem.Builder();
    }

    abstract Builder toBuilder();

    @Nullable abstract public PharmacyItem pharmacyItem();

    /**
     * Lines the pharmacy can supply, kept apart from notAvailableDrugs below.
     */
    @Nullable abstract public List<OrderItem> availableDrugs();

    @Nullable abstract public List<OrderItem> notAvailableDrugs();

    @Nullable abstract public DeliveryMan deliveryMan();

    @Nullable abstract public Customer customer();

    @Nullable abstract public DoctorSmall doctor();

    @Nullable abstract public ClinicSmall clinic();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setPharmacyItem(PharmacyItem pharmacyItem);

        public abstract Builder setAvailableDrugs(List<OrderItem> availableDrugs);

        public abstract Builder setNotAvailableDrugs(List<OrderItem> notAvailableDrugs);

        public abstract Builder setDeliveryMan(DeliveryMan deliveryMan);

        public abstract Builder setCustomer(Customer customer);

        public abstract Builder setDoctor(DoctorSmall doctor);

        public abstract Builder setClinic(ClinicSmall clinic);

        public abstract PharmacyListItem build();
    }
}
