/*
 * Describes a clinic profile as an immutable AutoValue record with a generated builder, covering
 * identity, photos, location, doctors, licences and tax papers. Every property is @Nullable except
 * taxCompliance and taxComplianceExpiry, so build() fails unless both are set. Two helpers read
 * single entries from the photo lists by index and return null instead of failing when the index
 * is past the end. toBuilder() is package-private, so copies with changed values can only be made
 * from this package.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class Clinic implements Serializable {

    private static final long serialVersionUID = 0L;

    @Nullable
    public abstract List<CustomerInsurance> customerInsuranceList();

    @Nullable
    public abstract Long clinicId();

    /**
     * A single photo value, separate from the images list that getClinicPhoto(int) reads.
     */
    @Nullable
    public abstract String clinicPhoto();

    @Nullable
    public abstract String clinicPhotoServerUrl();

    @Nullable
    public abstract String clinicStatement();

    /**
     * Indexed by getClinicPhoto(int); serverImagesUrl is indexed the same way by
     * getClinicPhotoServerUrl(int), but nothing here keeps the two lists the same length.
     */
    @Nullable
    public abstract List<String> images();

    @Nullable
    public abstract List<String> serverImagesUrl();

    @Nullable
    public abstract String clinicName();

    @Nullable
    public abstract String cr12();

    @Nullable
    public abstract String address();

    @Nullable
    public abstract City city();

    @Nullable
    public abstract Double latitude();

    @Nullable
    public abstract Double longitude();

    @Nullable
    public abstract List<DoctorForBook> clinicDoctors();

    @Nullable
    public abstract List<String> receptionPhoneNumbers();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract UserStatus userStatus();

    /**
     * Three licence slots, each paired with an expiry held as a String, so no date parsing or
     * checking happens in this class.
     */
    @Nullable
    public abstract String regulatorLicenses1();

    @Nullable
    public abstract String regulatorLicenses2();

    @Nullable
    public abstract String regulatorLicenses3();

    @Nullable
    public abstract String regulatorLicensesOneExpiry();

    @Nullable
    public abstract String regulatorLicensesTwoExpiry();

    @Nullable
    public abstract String regulatorLicensesThreeExpiry();

    @Nullable
    public abstract String phoneNumber();

    @Nullable
    public abstract String nhifApproved();

    @Nullable
    public abstract String kraPinCertificate();

    @Nullable
    public abstract List<DoctorSpeciality> specializations();

    @Nullable
    public abstract ClinicEditableType clinicEditableType();

    @Nullable
    public abstract Integer profileViews();

    public static ClinicBuilder builder() {
        return new AutoValue_Clinic.BuilderImpl();
    }

    /**
     * Returns images().get(position) when the list exists and has more than position entries,
     * otherwise null. With two images, position 1 gives the second and position 2 gives null. A
     * negative position passes the size test and reaches get, which throws
     * IndexOutOfBoundsException.
     */
    public String getClinicPhoto(int position) {
        return images() != null && images().size() > position ? images().get(position) : null;
    }

    /**
     * Same bounds rule as getClinicPhoto, applied to serverImagesUrl(). It does not fall back to
     * the single clinicPhotoServerUrl() value.
     */
    public String getClinicPhotoServerUrl(int position) {
        return serverImagesUrl() != null && serverImagesUrl().size() > position ? serverImagesUrl().get(position) : null;
    }

    public abstract String taxCompliance();

    public abstract String taxComplianceExpiry();

    @AutoValue.Builder
    public static abstract class ClinicBuilder {
        public abstract ClinicBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList);

        public abstract ClinicBuilder setClinicId(Long clinicId);

        public abstract ClinicBuilder setClinicPhoto(String clinicPhoto);

        public abstract ClinicBuilder setClinicPhotoServerUrl(String clinicPhotoServerUrl);

        public abstract ClinicBuilder setClinicStatement(String clinicStatement);

        public abstract ClinicBuilder setImages(List<String> images);

        public abstract ClinicBuilder setServerImagesUrl(List<String> images);

        public abstract ClinicBuilder setClinicName(String clinicName);

        public abstract ClinicBuilder setCr12(String cr12);

        public abstract ClinicBuilder setAddress(String address);

        public abstract ClinicBuilder setCity(City city);

        public abstract ClinicBuilder setLatitude(Double latitude);

        public abstract ClinicBuilder setLongitude(Double longitude);

        public abstract ClinicBuilder setClinicDoctors(List<DoctorForBook> clinicDoctors);

        public abstract ClinicBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers);

        public abstract ClinicBuilder setDescription(String description);

        public abstract ClinicBuilder setUserStatus(UserStatus userStatus);

        public abstract ClinicBuilder setRegulatorLicenses1(String regulatorLicenses1);

        public abstract ClinicBuilder setRegulatorLicenses2(String regulatorLicenses2);

        public abstract ClinicBuilder setRegulatorLicenses3(String regulatorLicenses3);

        public abstract ClinicBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry);

        public abstract ClinicBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry);

        public abstract ClinicBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry);

        public abstract ClinicBuilder setPhoneNumber(String phoneNumber);

        public abstract ClinicBuilder setNhifApproved(String nhifApproved);

        public abstract ClinicBuilder setKraPinCertificate(String kraPinCertificate);

        public abstract ClinicBuilder setTaxCompliance(String taxCompliance);

        public abstract ClinicBuilder setTaxComplianceExpiry(String taxComplianceExpiry);

        public abstract ClinicBuilder setSpecializations(List<DoctorSpeciality> specializations);

        public abstract ClinicBuilder setClinicEditableType(ClinicEditableType clinicEditableType);

        public abstract ClinicBuilder setProfileViews(Integer profileViews);

        public abstract Clinic build();
    }

    /**
     * Package-private, so only code in this package can copy a clinic and change its fields.
     */
    abstract ClinicBuilder toBuilder();
}
