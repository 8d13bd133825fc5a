/*
 * Carries a compact clinic record as an immutable AutoValue value with a generated builder: id,
 * name, photo, registration and licence data, location and tax papers. Only clinicId, clinicName,
 * clinicPhoto and cr12 are @Nullable; every other reference property must be set to a non-null
 * value before build() succeeds. Equality is overridden by hand to compare clinicId alone.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
@AutoValue
public abstract class ClinicSmall implements Serializable {

    private static final long serialVersionUID = 0L;

    @Nullable
    public abstract Long clinicId();

    @Nullable
    public abstract String clinicName();

    @Nullable
    public abstract String clinicPhoto();

    @Nullable
    public abstract String cr12();

    public abstract String regulatorLicenses1();

    public abstract String regulatorLicensesOneExpiry();

    public abstract String regulatorLicenses2();

    public abstract String regulatorLicensesTwoExpiry();

    public abstract String regulatorLicenses3();

    public abstract String regulatorLicensesThreeExpiry();

    public abstract String address();

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract String phoneNumber();
    
    public abstract ClinicEditableType clinicEditableType();

    public abstract String taxCompliance();

    public abstract String taxComplianceExpiry();

    /**
     * Spelled krPinCertificate here, unlike kraPinCertificate in Clinic, so code mapping between
     * the two must name each explicitly.
     */
    public abstract String krPinCertificate();

    /**
     * An Integer, not a Boolean, and required like the properties above it.
     */
    public abstract Integer fromHospitalPortal();

    /**
     * Starts an empty builder; build() throws IllegalStateException while any required property is
     * unset.
     */
    public static ClinicSmallBuilder builder() {
        return new AutoValue_ClinicSmall.Builder();
    }

    @AutoValue.Builder
    public static abstract class ClinicSmallBuilder {

        public abstract ClinicSmallBuilder setClinicId(Long clinicId);

        public abstract ClinicSmallBuilder setClinicName(String clinicName);

        public abstract ClinicSmallBuilder setClinicPhoto(String clinicPhoto);

        public abstract ClinicSmallBuilder setCr12(String cr12);

        public abstract ClinicSmallBuilder setAddress(String address);

        public abstract ClinicSmallBuilder setLatitude(Double latitude);

        public abstract ClinicSmallBuilder setLongitude(Double longitude);

        public abstract ClinicSmallBuilder setPhoneNumber(String phoneNumber);

        public abstract ClinicSmallBuilder setClinicEditableType(ClinicEditableType clinicEditableType);

        public abstract ClinicSmallBuilder setTaxCompliance(String taxCompliance);

        public abstract ClinicSmallBuilder setTaxComplianceExpiry(String taxComplianceExpiry);

        public abstract ClinicSmallBuilder setKrPinCertificate(String krPinCertificate);

        public abstract ClinicSmallBuilder setRegulatorLicenses1(String regulatorLicenses1);

        public abstract ClinicSmallBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry);

        public abstract ClinicSmallBuilder setRegulatorLicenses2(String regulatorLicenses2);

        public abstract ClinicSmallBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry);

        public abstract ClinicSmallBuilder setRegulatorLicenses3(String regulatorLicenses3);

        public abstract ClinicSmallBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry);

        public abstract ClinicSmallBuilder setFromHospitalPortal(Integer fromHospitalPortal);

        public abstract ClinicSmall build();
    }

    /**
     * Public here, so any caller can copy a clinic and replace fields, unlike the package-private
     * toBuilder in Clinic.
     */
    public abstract ClinicSmallBuilder toBuilder();

    /**
     * Compares clinicId only, so two records of one clinic with different names or licences are
     * equal. When either id is null the result is false unless both references are the same
     * object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClinicSmall that = (ClinicSmall) o;

        return clinicId() != null && that.clinicId() != null && clinicId().equals(that.clinicId());
    }

}
