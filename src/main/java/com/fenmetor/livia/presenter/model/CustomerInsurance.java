/*
 * Describes one insurance membership of a customer as an immutable AutoValue record with a
 * generated builder: policy name and membership id, benefit limit, country, card images, contacts,
 * dependents and status enums. Every property is @Nullable, so unset properties read as null.
 * equals and hashCode are not written here, so the generated versions compare all properties,
 * including the nested lists.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;
import java.util.List;

@TypeAnnotation
@AutoValue
public abstract class CustomerInsurance implements Serializable {

    private static final long serialVersionUID = 0L;

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String membershipId();

    /**
     * Stored as a String, so comparing or summing limits needs parsing by the caller.
     */
    @Nullable
    public abstract String maxBenefit();

    @Nullable
    public abstract Long countryId();

    @Nullable
    public abstract String countryName();

    @Nullable
    public abstract String membershipSelfie();

    @Nullable
    public abstract String membershipCardUrl();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String number();

    @Nullable
    public abstract String avatar();

    /**
     * A single dependent, separate from the beneficiaries list below; nothing here requires it to
     * appear in that list.
     */
    @Nullable
    public abstract DependentsDTO myBeneficiary();

    @Nullable
    public abstract List<DependentsDTO> beneficiaries();

    @Nullable
    public abstract InsuranceDateStatus insuranceDateStatus();

    @Nullable
    public abstract InsuranceForOrderStatus insuranceForOrderStatus();

    /**
     * Three independent status enums cover dates, orders and balance; none is derived from the
     * others here.
     */
    @Nullable
    public abstract InsuranceBalanceStatus balanceStatus();

    /**
     * Part of the generated equality, and list equality depends on order, so two copies of a
     * membership with differently ordered benefit lists are not equal.
     */
    @Nullable
    public abstract List<PatientInsuranceBenefit> benefits();

    public static CustomerInsuranceBuilder builder() {
        // Returns the generated builder with nothing set; unset properties stay null.
        return new AutoValue_CustomerInsurance.AutoValueCustomerInsuranceBuilder();
    }

    @AutoValue.Builder
    public static abstract class CustomerInsuranceBuilder {
        public abstract CustomerInsuranceBuilder setId(Long id);

        public abstract CustomerInsuranceBuilder setName(String id);

        public abstract CustomerInsuranceBuilder setMembershipId(String membershipId);

        public abstract CustomerInsuranceBuilder setMaxBenefit(String maxBenefit);

        public abstract CustomerInsuranceBuilder setCountryId(Long countryId);

        public abstract CustomerInsuranceBuilder setCountryName(String countryName);

        public abstract CustomerInsuranceBuilder setMembershipSelfie(String membershipSelfie);

        public abstract CustomerInsuranceBuilder setMembershipCardUrl(String photoUrl);

        public abstract CustomerInsuranceBuilder setEmail(String email);

        public abstract CustomerInsuranceBuilder setNumber(String phone);

        public abstract CustomerInsuranceBuilder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract CustomerInsuranceBuilder setBeneficiaries(List<DependentsDTO> dependents);

        public abstract CustomerInsuranceBuilder setAvatar(String avatar);

        public abstract CustomerInsuranceBuilder setInsuranceDateStatus(InsuranceDateStatus insuranceDateStatus);

        public abstract CustomerInsuranceBuilder setInsuranceForOrderStatus(InsuranceForOrderStatus insuranceForOrderStatus);

        public abstract CustomerInsuranceBuilder setBalanceStatus(InsuranceBalanceStatus insuranceBalanceStatus);

        public abstract CustomerInsuranceBuilder setBenefits(List<PatientInsuranceBenefit> benefits);

        public abstract CustomerInsurance build();
    }

    /**
     * Package-private, so only code in this package can copy a membership and change fields.
     */
    abstract CustomerInsuranceBuilder toBuilder();
}
