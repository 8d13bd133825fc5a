/*
 * Holds a customer profile as an immutable AutoValue record with a generated builder and a public
 * toBuilder for copies: names, contacts, gender, birth date, status, insurance and location. Every
 * property is @Nullable, so unset properties read as null. equals is overridden to compare id
 * alone.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@TypeAnnotation
@AutoValue
public abstract class Customer implements Serializable {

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
    public abstract String customerIdFrontend();

    @Nullable
    public abstract String customerIdBackend();

    @Nullable
    public abstract Gender gender();

    @Nullable
    public abstract Date dateBirthday();

    @Nullable
    public abstract UserStatus status();

    /**
     * A list of the customer's policies; isInsured is held separately, and nothing here keeps the
     * two consistent.
     */
    @Nullable
    public abstract List<CustomerInsurance> customerInsurances();

    /**
     * This Boolean and isTemp may be null, which callers must tell apart from false before
     * unboxing.
     */
    @Nullable
    public abstract Boolean isInsured();

    @Nullable
    public abstract NamePrefix namePrefix();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract Boolean isTemp();

    /**
     * String-typed flags such as this one, waitingApproval and isFavourite are not parsed here;
     * their meaning depends on the text the caller stores.
     */
    @Nullable
    public abstract String isThankYouPending();

    @Nullable
    public abstract String waitingApproval();

    @Nullable
    public abstract String photoUrl();

    @Nullable
    public abstract String isFavourite();

    @Nullable
    public abstract Double latitude();

    @Nullable
    public abstract Double longitude();

    public static CustomerBuilder builder() {
        return new AutoValue_Customer.Builder();
    }

    @AutoValue.Builder
    public static abstract class CustomerBuilder {
        public abstract CustomerBuilder setId(Long id);

        public abstract CustomerBuilder setFirstName(String firstName);

        public abstract CustomerBuilder setLastName(String firstName);

        public abstract CustomerBuilder setEmail(String email);

        public abstract CustomerBuilder setPhone(String phone);

        public abstract CustomerBuilder setGender(Gender gender);

        public abstract CustomerBuilder setDateBirthday(Date dateBirthday);

        public abstract CustomerBuilder setStatus(UserStatus status);

        public abstract CustomerBuilder setCustomerInsurances(List<CustomerInsurance> customerInsurances);

        public abstract CustomerBuilder setIsInsured(Boolean isInsured);

        public abstract CustomerBuilder setNamePrefix(NamePrefix namePrefix);

        public abstract CustomerBuilder setName(String name);

        public abstract CustomerBuilder setPhotoUrl(String photoUrl);

        public abstract CustomerBuilder setIsFavourite(String isFavourite);

        public abstract CustomerBuilder setCustomerIdFrontend(String customerIdFrontend);

        public abstract CustomerBuilder setCustomerIdBackend(String customerIdBackend);

        public abstract CustomerBuilder setIsThankYouPending(String isThankYouPending);

        public abstract CustomerBuilder setWaitingApproval(String isTemp);

        public abstract CustomerBuilder setLatitude(Double latitude);

        public abstract CustomerBuilder setLongitude(Double longitude);

        public abstract Customer build();
    }

    /**
     * Public, so any caller can copy a customer and change fields while the original stays
     * unchanged.
     */
    public abstract CustomerBuilder toBuilder();

    /**
     * Matches on id alone: two customers with the same id but different names are equal, and a
     * customer with a null id equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Customer customer = (Customer) o;

        return id() != null && customer.id() != null && id().equals(customer.id());
    }
}
