/*
 * Immutable AutoValue record of a user's membership with one insurance company. It covers
 * identity, membership and employee numbers, photo and selfie URLs, card details, dependents and
 * editability flags. Each copy method goes through toBuilder, replaces a single property and
 * returns a new instance, leaving the receiver unchanged. equals and hashCode are overridden to
 * use only id, so two records with the same id compare equal even when their membership data
 * differ. This matters wherever these values sit in sets, map keys or list lookups.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@TypeAnnotation
@AutoValue
public abstract class MyInsuranceCompany implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_MyInsuranceCompany.MyInsuranceCompanyBuilder();
    }

    /**
     * AutoValue generates this package-private method. Every copy method below starts from it, so
     * all properties the call does not replace carry over.
     */
    abstract MyInsuranceCompany.Builder toBuilder();

    public abstract String name();

    public abstract String abbreviation();

    public abstract Long id();

    public abstract String membershipNumber();

    public abstract String membershipPhotoUrl();

    public abstract String selfieUrl();

    public abstract Long countryId();

    public abstract Boolean isEnabled();

    public abstract String avatar();

    public abstract Boolean isFullDataConfirmed();

    public abstract Boolean isMembershipPhotoEditable();

    public abstract Boolean isMembershipNumberEditable();

    public abstract Boolean isSelfieEditable();

    public abstract String employerId();

    public abstract Boolean isEmployeeNumberEditable();

    public abstract String employeeNumber();

    public abstract List<DependentsDTO> dependents();

    public abstract String cardType();

    public abstract Integer showEmployeeHint();

    public abstract String liaisonHintText();

    /**
     * The card flags is_insurance_card and is_smart_card are Strings rather than Booleans, and
     * this class does not interpret their values.
     */
    public abstract String is_insurance_card();

    public abstract InsuranceStatus insuranceStatus();

    public abstract String insurance_card_image();

    public abstract String insurance_card_name();

    public abstract String is_smart_card();

    public abstract String smart_card_image();

    public abstract String smart_card_name();

    public abstract Boolean is_scheme_required();

    /**
     * The primitive argument is boxed to Boolean for setIsEnabled, and the result is a copy with
     * only that property changed.
     */
    public MyInsuranceCompany withEnabled(boolean isEnabled) {
        return this.toBuilder().setIsEnabled(isEnabled).build();
    }

    public MyInsuranceCompany withMembershipNumber(String number) {
        return this.toBuilder().setMembershipNumber(number).build();
    }

    public MyInsuranceCompany withMembershipPhotoUrl(String url) {
        return this.toBuilder().setMembershipPhotoUrl(url).build();
    }

    public MyInsuranceCompany withSelfieUrl(String url) {
        return this.toBuilder().setSelfieUrl(url).build();
    }

    /**
     * Replaces employeeNumber through setEmployeeNumber; the employer id is changed by
     * withEmployerId instead.
     */
    public MyInsuranceCompany withEmployerNumber(String employer) {
        return this.toBuilder().setEmployeeNumber(employer).build();
    }

    public MyInsuranceCompany withEmployerId(String employerId) {
        return this.toBuilder().setEmployerId(employerId).build();
    }


    public MyInsuranceCompany withAbbreviation(String abbreviation) {
        return this.toBuilder().setAbbreviation(abbreviation).build();
    }

    /**
     * Returns a copy whose is_smart_card value is the given string.
     */
    public MyInsuranceCompany withIsSmard(String isSmard) {
        return this.toBuilder().setIsSmartCard(isSmard).build();
    }

    public MyInsuranceCompany withinsurance_card(String insuranceCard) {
        return this.toBuilder().setIsInsuranceCard(insuranceCard).build();
    }

    /**
     * These snake_case methods share names with property getters but take one argument. They are
     * overloads that return a copy with that property replaced, not readers of it.
     */
    public MyInsuranceCompany insurance_card_image(String image) {
        return this.toBuilder().setInsuranceCardImage(image).build();
    }

    public MyInsuranceCompany insurance_card_name(String cardName) {
        return this.toBuilder().setInsuranceCardName(cardName).build();
    }

    public MyInsuranceCompany is_scheme_required(Boolean isSchemeRequired) {
        return this.toBuilder().setIsSchemeRequired(isSchemeRequired).build();
    }

    public MyInsuranceCompany smart_card_image(String image) {
        return this.toBuilder().setSmartCardImage(image).build();
    }

    public MyInsuranceCompany smart_card_name(String cardName) {
        return this.toBuilder().setSmartCardName(cardName).build();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyInsuranceCompany myInsuranceCompany = (MyInsuranceCompany) o;
        // Only the ids are compared, through Objects.equals, so records that differ in every other
        // property still match.
        return Objects.equals(id(), myInsuranceCompany.id());
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does: id 5 gives 5, and id
        // 4294967296 gives 1. Equal ids always hash alike, which keeps the hash consistent with
        // equals. The expression unboxes id(), so it relies on build() having required a non-null
        // id.
        return (int) (id() ^ (id() >>> 32));
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setAbbreviation(String abbreviation);

        public abstract Builder setId(Long id);

        public abstract Builder setMembershipNumber(String membershipNumber);

        public abstract Builder setMembershipPhotoUrl(String membershipPhotoUrl);

        public abstract Builder setSelfieUrl(String selfieUrl);

        public abstract Builder setCountryId(Long countryId);

        public abstract Builder setIsEnabled(Boolean isEnabled);

        public abstract Builder setAvatar(String avatar);

        public abstract Builder setIsFullDataConfirmed(Boolean isFullDataConfirmed);

        public abstract Builder setIsMembershipPhotoEditable(Boolean isMembershipPhotoEditable);

        public abstract Builder setIsMembershipNumberEditable(Boolean isMembershipNumberEditable);

        public abstract Builder setIsSelfieEditable(Boolean isSelfieEditable);

        public abstract Builder setEmployerId(String employerId);

        public abstract Builder setEmployeeNumber(String employeeNumber);

        public abstract Builder setDependents(List<DependentsDTO> dependentsDTOS);

        public abstract Builder setLiaisonHintText(String liaisonHintText);

        public abstract Builder setShowEmployeeHint(Integer showEmployeeHint);

        public abstract Builder setIsEmployeeNumberEditable(Boolean isEmployeeNumberEditable);

        public abstract Builder setCardType(String carType);

        public abstract Builder setIsInsuranceCard(String mInsuranceCard);

        public abstract Builder setInsuranceStatus(InsuranceStatus insuranceStatus);

        public abstract Builder setInsuranceCardImage(String mInsCardImg);

        public abstract Builder setInsuranceCardName(String CardName);

        public abstract Builder setIsSmartCard(String mSmartCard);

        public abstract Builder setSmartCardImage(String SmartCardImage);

        public abstract Builder setSmartCardName(String mSmartCardName);

        public abstract Builder setIsSchemeRequired(Boolean isSchemeRequired);

        public abstract MyInsuranceCompany build();

    }
}
