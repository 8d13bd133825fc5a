/*
 * Immutable AutoValue record of a medic's profile (id, name, avatar, fees, birth date, gender,
 * contacts and photos), built through Builder. No property carries @Nullable, so AutoValue
 * requires each one to be set before build() and rejects null values. reclamList holds further
 * MedicItem values, so one item can contain others. withList is the only method here that changes
 * that list on an existing item, and it does so by copying.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class MedicItem implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_MedicItem.MedicItemBuilder();
    }

    /**
     * AutoValue generates this package-private method. It fills a fresh builder with every current
     * property, and withList relies on it.
     */
    abstract MedicItem.Builder toBuilder();

    public abstract Long medicId();

    public abstract String medicName();

    public abstract String avatar();

    public abstract Integer consultationFees();

    public abstract MedicItemType itemType();

    public abstract Date dateBirthday();

    public abstract Gender gender();

    public abstract Integer startWorkYear();

    public abstract String phone();

    public abstract String email();

    public abstract List<MedicItem> reclamList();

    public abstract List<String> medicPhotos();

    /**
     * Returns a new item that copies every property and replaces only reclamList; the receiver
     * stays unchanged.
     */
    public MedicItem withList(List<MedicItem> medicItemList) {
        return this.toBuilder().setReclamList(medicItemList).build();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setMedicId(Long medicId);

        public abstract Builder setMedicName(String medicName);

        public abstract Builder setAvatar(String avatar);

        public abstract Builder setConsultationFees(Integer consultationFees);

        public abstract Builder setItemType(MedicItemType itemType);

        public abstract Builder setDateBirthday(Date dateBirthday);

        public abstract Builder setGender(Gender gender);

        public abstract Builder setStartWorkYear(Integer startWorkYear);

        public abstract Builder setPhone(String phone);

        public abstract Builder setEmail(String email);

        public abstract Builder setReclamList(List<MedicItem> reclamList);

        public abstract Builder setMedicPhotos(List<String> medicPhotos);

        public abstract MedicItem build();
    }
}
