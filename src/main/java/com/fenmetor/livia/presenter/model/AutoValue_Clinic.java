/*
 * Holds one clinic's data as a set of final fields and gives read access through accessor methods
 * that override those of Clinic. New instances come only from the nested BuilderImpl, whose
 * build() passes its thirty-one fields in a fixed order to the private constructor. toBuilder()
 * goes the other way: it copies every value of an existing Clinic into a fresh BuilderImpl, so a
 * caller can change some fields and build a new instance while the old one stays as it was.
 * equals, hashCode and toString each cover all thirty-one fields, so two instances with equal
 * field values are interchangeable as map keys or set members.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;

import java.util.List;

/**
 * Extends Clinic and supplies every accessor it declares, along with toBuilder; the class is
 * package-private and final, so code outside the package sees only the Clinic type.
 */
final class AutoValue_Clinic extends Clinic {
    /**
     * A fixed serial version id makes Java serialization match streams by this number instead of a
     * computed one, so adding or removing fields keeps the same id.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Every field is final and assigned once in the constructor, and none has a null check, so any
     * of them may be null when the builder left it unset.
     */
    private final Long clinicId;
    private final UserStatus userStatus;
    private final String clinicName;
    private final String clinicStatement;
    private final String phoneNumber;
    private final String clinicPhotoServerUrl;
    private final String clinicPhoto;
    private final String description;
    private final String taxComplianceExpiry;
    private final String regulatorLicensesOneExpiry;
    private final String regulatorLicensesTwoExpiry;
    private final String regulatorLicensesThreeExpiry;
    private final String nhifApproved;
    /**
     * List fields hold the reference handed to the builder with no copy, so a later change made
     * through that list by any holder shows up here and changes equals and hashCode results.
     */
    private final List<String> receptionPhoneNumbers;
    private final String address;
    private final ClinicEditableType clinicEditableType;
    private final List<CustomerInsurance> customerInsuranceList;
    private final String cr12;
    private final String taxCompliance;
    private final String regulatorLicenses1;
    private final String regulatorLicenses2;
    private final String regulatorLicenses3;
    /**
     * Boxed types keep "unset" (null) distinct from zero; a builder that never calls
     * setProfileViews gives null, not 0.
     */
    private final Integer profileViews;
    private final String kraPinCertificate;
    /**
     * Latitude and longitude are compared with Double.equals in equals, so two NaN values count as
     * equal while 0.0 and -0.0 do not.
     */
    private final Double latitude;
    private final Double longitude;
    private final City city;
    private final List<String> images;
    private final List<String> serverImagesUrl;
    private final List<DoctorSpeciality> specializations;
    private final List<DoctorForBook> clinicDoctors;

    /**
     * Private, so within this file only BuilderImpl.build calls it. Many parameters share the type
     * String, so swapping two of them at the call site would still compile but store values under
     * the wrong names; the order here must match the argument order in build().
     */
    private AutoValue_Clinic(
            Long clinicId,
            UserStatus userStatus,
            String clinicName,
            String clinicStatement,
            String phoneNumber,
            String clinicPhotoServerUrl,
            String clinicPhoto,
            String description,
            String taxComplianceExpiry,
            String regulatorLicensesOneExpiry,
            String regulatorLicensesTwoExpiry,
            String regulatorLicensesThreeExpiry,
            String nhifApproved,
            List<String> receptionPhoneNumbers,
            String address,
            ClinicEditableType clinicEditableType,
            List<CustomerInsurance> customerInsuranceList,
            String cr12,
            String taxCompliance,
            String regulatorLicenses1,
            String regulatorLicenses2,
            String regulatorLicenses3,
            Integer profileViews,
            String kraPinCertificate,
            Double latitude,
            Double longitude,
            City city,
            List<String> images,
            List<String> serverImagesUrl,
            List<DoctorSpeciality> specializations,
            List<DoctorForBook> clinicDoctors) {
        // Plain assignments with no validation or defensive copying; whatever the builder held,
        // null included, becomes the stored value.
        this.clinicId = clinicId;
        this.userStatus = userStatus;
        this.clinicName = clinicName;
        this.clinicStatement = clinicStatement;
        this.phoneNumber = phoneNumber;
        this.clinicPhotoServerUrl = clinicPhotoServerUrl;
        this.clinicPhoto = clinicPhoto;
        this.description = description;
        this.taxComplianceExpiry = taxComplianceExpiry;
        this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
        this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
        this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
        this.nhifApproved = nhifApproved;
        this.receptionPhoneNumbers = receptionPhoneNumbers;
        this.address = address;
        this.clinicEditableType = clinicEditableType;
        this.customerInsuranceList = customerInsuranceList;
        this.cr12 = cr12;
        this.taxCompliance = taxCompliance;
        this.regulatorLicenses1 = regulatorLicenses1;
        this.regulatorLicenses2 = regulatorLicenses2;
        this.regulatorLicenses3 = regulatorLicenses3;
        this.profileViews = profileViews;
        this.kraPinCertificate = kraPinCertificate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.images = images;
        this.serverImagesUrl = serverImagesUrl;
        this.specializations = specializations;
        this.clinicDoctors = clinicDoctors;
    }

    /**
     * Returns the stored value as is, with no default for null.
     */
    @Override
    public String address() {
        return address;
    }

    @Override
    public City city() {
        return city;
    }

    /**
     * Hands out the stored list itself, so a caller who mutates it also changes this instance's
     * equals and hashCode results.
     */
    @Override
    public List<DoctorForBook> clinicDoctors() {
        return clinicDoctors;
    }

    @Override
    public ClinicEditableType clinicEditableType() {
        return clinicEditableType;
    }

    /**
     * clinicId is a boxed Long and may be null; equals compares it by value, not by reference.
     */
    @Override
    public Long clinicId() {
        return clinicId;
    }

    @Override
    public String clinicName() {
        return clinicName;
    }

    @Override
    public String clinicPhoto() {
        return clinicPhoto;
    }

    @Override
    public String clinicPhotoServerUrl() {
        return clinicPhotoServerUrl;
    }

    @Override
    public String clinicStatement() {
        return clinicStatement;
    }

    @Override
    public String cr12() {
        return cr12;
    }

    @Override
    public List<CustomerInsurance> customerInsuranceList() {
        return customerInsuranceList;
    }

    /**
     * Like every accessor here, this only returns the field; no accessor computes or formats
     * anything.
     */
    @Override
    public String description() {
        return description;
    }

    /**
     * Field-by-field value equality that treats two nulls as equal and a null against a non-null
     * as unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check answers quickly when an instance is compared with itself, skipping
        // all thirty-one field comparisons.
        if (o == this) {
            return true;
        }
        // Tests for Clinic rather than this class, so any Clinic whose accessors return equal
        // values counts as equal; for null the instanceof test is false and control falls through
        // to return false.
        if (o instanceof Clinic) {
            Clinic that = (Clinic) o;
            // Each term uses the null-safe pattern: if this side is null, the other must be null
            // too; otherwise this side's equals decides. The && chain stops at the first mismatch,
            // and list fields use List.equals, so the same elements in a different order are
            // unequal.
            return (this.clinicId == null ? that.clinicId() == null : this.clinicId.equals(that.clinicId()))
                    && (this.userStatus == null ? that.userStatus() == null : this.userStatus.equals(that.userStatus()))
                    && (this.clinicName == null ? that.clinicName() == null : this.clinicName.equals(that.clinicName()))
                    && (this.clinicStatement == null ? that.clinicStatement() == null : this.clinicStatement.equals(that.clinicStatement()))
                    && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
                    && (this.clinicPhotoServerUrl == null ? that.clinicPhotoServerUrl() == null : this.clinicPhotoServerUrl.equals(that.clinicPhotoServerUrl()))
                    && (this.clinicPhoto == null ? that.clinicPhoto() == null : this.clinicPhoto.equals(that.clinicPhoto()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.taxComplianceExpiry == null ? that.taxComplianceExpiry() == null : this.taxComplianceExpiry.equals(that.taxComplianceExpiry()))
                    && (this.regulatorLicensesOneExpiry == null ? that.regulatorLicensesOneExpiry() == null : this.regulatorLicensesOneExpiry.equals(that.regulatorLicensesOneExpiry()))
                    && (this.regulatorLicensesTwoExpiry == null ? that.regulatorLicensesTwoExpiry() == null : this.regulatorLicensesTwoExpiry.equals(that.regulatorLicensesTwoExpiry()))
                    && (this.regulatorLicensesThreeExpiry == null ? that.regulatorLicensesThreeExpiry() == null : this.regulatorLicensesThreeExpiry.equals(that.regulatorLicensesThreeExpiry()))
                    && (this.nhifApproved == null ? that.nhifApproved() == null : this.nhifApproved.equals(that.nhifApproved()))
                    && (this.receptionPhoneNumbers == null ? that.receptionPhoneNumbers() == null : this.receptionPhoneNumbers.equals(that.receptionPhoneNumbers()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.clinicEditableType == null ? that.clinicEditableType() == null : this.clinicEditableType.equals(that.clinicEditableType()))
                    && (this.customerInsuranceList == null ? that.customerInsuranceList() == null : this.customerInsuranceList.equals(that.customerInsuranceList()))
                    && (this.cr12 == null ? that.cr12() == null : this.cr12.equals(that.cr12()))
                    && (this.taxCompliance == null ? that.taxCompliance() == null : this.taxCompliance.equals(that.taxCompliance()))
                    && (this.regulatorLicenses1 == null ? that.regulatorLicenses1() == null : this.regulatorLicenses1.equals(that.regulatorLicenses1()))
                    && (this.regulatorLicenses2 == null ? that.regulatorLicenses2() == null : this.regulatorLicenses2.equals(that.regulatorLicenses2()))
                    && (this.regulatorLicenses3 == null ? that.regulatorLicenses3() == null : this.regulatorLicenses3.equals(that.regulatorLicenses3()))
                    && (this.profileViews == null ? that.profileViews() == null : this.profileViews.equals(that.profileViews()))
                    && (this.kraPinCertificate == null ? that.kraPinCertificate() == null : this.kraPinCertificate.equals(that.kraPinCertificate()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
                    && (this.city == null ? that.city() == null : this.city.equals(that.city()))
                    && (this.images == null ? that.images() == null : this.images.equals(that.images()))
                    && (this.serverImagesUrl == null ? that.serverImagesUrl() == null : this.serverImagesUrl.equals(that.serverImagesUrl()))
                    && (this.specializations == null ? that.specializations() == null : this.specializations.equals(that.specializations()))
                    && (this.clinicDoctors == null ? that.clinicDoctors() == null : this.clinicDoctors.equals(that.clinicDoctors()));
        }
        // Reached for null and for any object that is not a Clinic.
        return false;
    }

    /**
     * Combines the same fields that equals compares, so instances that are equal under equals get
     * the same hash, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // Starts at 1, and before each field the running value is multiplied by 1000003 and then
        // XORed with that field's hash. With clinicId 5 as an example: 1 * 1000003 = 1000003, and
        // 1000003 ^ 5 = 1000006 (the low bits 0011 XOR 0101 give 0110).
        int h = 1;
        // Multiplying before each XOR makes a field's position part of the result, so equal values
        // stored in different fields do not simply cancel out. int multiplication wraps on
        // overflow, which Java defines, so large products are expected.
        h *= 1000003;
        // A null field adds 0, the same as a field whose own hash is 0, so those two cases cannot
        // be told apart through the hash alone.
        h ^= (clinicId == null) ? 0 : this.clinicId.hashCode();
        h *= 1000003;
        h ^= (userStatus == null) ? 0 : this.userStatus.hashCode();
        h *= 1000003;
        h ^= (clinicName == null) ? 0 : this.clinicName.hashCode();
        h *= 1000003;
        h ^= (clinicStatement == null) ? 0 : this.clinicStatement.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (clinicPhotoServerUrl == null) ? 0 : this.clinicPhotoServerUrl.hashCode();
        h *= 1000003;
        h ^= (clinicPhoto == null) ? 0 : this.clinicPhoto.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (taxComplianceExpiry == null) ? 0 : this.taxComplianceExpiry.hashCode();
        h *= 1000003;
        h ^= (regulatorLicensesOneExpiry == null) ? 0 : this.regulatorLicensesOneExpiry.hashCode();
        h *= 1000003;
        h ^= (regulatorLicensesTwoExpiry == null) ? 0 : this.regulatorLicensesTwoExpiry.hashCode();
        h *= 1000003;
        h ^= (regulatorLicensesThreeExpiry == null) ? 0 : this.regulatorLicensesThreeExpiry.hashCode();
        h *= 1000003;
        h ^= (nhifApproved == null) ? 0 : this.nhifApproved.hashCode();
        h *= 1000003;
        // List.hashCode depends on both the elements and their order, matching how equals compares
        // the list fields.
        h ^= (receptionPhoneNumbers == null) ? 0 : this.receptionPhoneNumbers.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (clinicEditableType == null) ? 0 : this.clinicEditableType.hashCode();
        h *= 1000003;
        h ^= (customerInsuranceList == null) ? 0 : this.customerInsuranceList.hashCode();
        h *= 1000003;
        h ^= (cr12 == null) ? 0 : this.cr12.hashCode();
        h *= 1000003;
        h ^= (taxCompliance == null) ? 0 : this.taxCompliance.hashCode();
        h *= 1000003;
        h ^= (regulatorLicenses1 == null) ? 0 : this.regulatorLicenses1.hashCode();
        h *= 1000003;
        h ^= (regulatorLicenses2 == null) ? 0 : this.regulatorLicenses2.hashCode();
        h *= 1000003;
        h ^= (regulatorLicenses3 == null) ? 0 : this.regulatorLicenses3.hashCode();
        h *= 1000003;
        h ^= (profileViews == null) ? 0 : this.profileViews.hashCode();
        h *= 1000003;
        h ^= (kraPinCertificate == null) ? 0 : this.kraPinCertificate.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the bit pattern, which fits Double.equals: 0.0 and -0.0
        // hash differently.
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        h *= 1000003;
        h ^= (serverImagesUrl == null) ? 0 : this.serverImagesUrl.hashCode();
        h *= 1000003;
        h ^= (specializations == null) ? 0 : this.specializations.hashCode();
        h *= 1000003;
        // clinicDoctors is the last field; a new field must be added both here and in equals, or
        // equal instances could end up with different hashes.
        h ^= (clinicDoctors == null) ? 0 : this.clinicDoctors.hashCode();
        return h;
    }

    /**
     * Returns the stored list reference without copying it.
     */
    @Override
    public List<String> images() {
        return images;
    }

    @Override
    public String kraPinCertificate() {
        return kraPinCertificate;
    }

    @Override
    public Double latitude() {
        return latitude;
    }

    @Override
    public Double longitude() {
        return longitude;
    }

    @Override
    public String nhifApproved() {
        return nhifApproved;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    /**
     * May be null when the builder never set it; callers that unbox it to int would throw
     * NullPointerException in that case.
     */
    @Override
    public Integer profileViews() {
        return profileViews;
    }

    @Override
    public List<String> receptionPhoneNumbers() {
        return receptionPhoneNumbers;
    }

    @Override
    public String regulatorLicenses1() {
        return regulatorLicenses1;
    }

    @Override
    public String regulatorLicenses2() {
        return regulatorLicenses2;
    }

    @Override
    public String regulatorLicenses3() {
        return regulatorLicenses3;
    }

    @Override
    public String regulatorLicensesOneExpiry() {
        return regulatorLicensesOneExpiry;
    }

    @Override
    public String regulatorLicensesThreeExpiry() {
        return regulatorLicensesThreeExpiry;
    }

    @Override
    public String regulatorLicensesTwoExpiry() {
        return regulatorLicensesTwoExpiry;
    }

    /**
     * Kept as a separate list from images; the two are never linked or checked against each other
     * anywhere in this class.
     */
    @Override
    public List<String> serverImagesUrl() {
        return serverImagesUrl;
    }

    @Override
    public List<DoctorSpeciality> specializations() {
        return specializations;
    }

    @Override
    public String taxCompliance() {
        return taxCompliance;
    }

    @Override
    public String taxComplianceExpiry() {
        return taxComplianceExpiry;
    }

    /**
     * Seeds a new builder with every current value through the copying constructor. Setting fields
     * on that builder leaves this instance unchanged, but list fields are still the same objects
     * in both.
     */
    @Override
    ClinicBuilder toBuilder() {
        return new AutoValue_Clinic.BuilderImpl(this);
    }

    /**
     * Lists every field in declaration order. String concatenation prints null fields as "null"
     * and lists through their own toString.
     */
    @Override
    public String toString() {
        return "Clinic{"
                + "clinicId=" + clinicId + ", "
                + "userStatus=" + userStatus + ", "
                + "clinicName=" + clinicName + ", "
                + "clinicStatement=" + clinicStatement + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "clinicPhotoServerUrl=" + clinicPhotoServerUrl + ", "
                + "clinicPhoto=" + clinicPhoto + ", "
                + "description=" + description + ", "
                + "taxComplianceExpiry=" + taxComplianceExpiry + ", "
                + "regulatorLicensesOneExpiry=" + regulatorLicensesOneExpiry + ", "
                + "regulatorLicensesTwoExpiry=" + regulatorLicensesTwoExpiry + ", "
                + "regulatorLicensesThreeExpiry=" + regulatorLicensesThreeExpiry + ", "
                + "nhifApproved=" + nhifApproved + ", "
                + "receptionPhoneNumbers=" + receptionPhoneNumbers + ", "
                + "address=" + address + ", "
                + "clinicEditableType=" + clinicEditableType + ", "
                + "customerInsuranceList=" + customerInsuranceList + ", "
                + "cr12=" + cr12 + ", "
                + "taxCompliance=" + taxCompliance + ", "
                + "regulatorLicenses1=" + regulatorLicenses1 + ", "
                + "regulatorLicenses2=" + regulatorLicenses2 + ", "
                + "regulatorLicenses3=" + regulatorLicenses3 + ", "
                + "profileViews=" + profileViews + ", "
                + "kraPinCertificate=" + kraPinCertificate + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "city=" + city + ", "
                + "images=" + images + ", "
                + "serverImagesUrl=" + serverImagesUrl + ", "
                + "specializations=" + specializations + ", "
                + "clinicDoctors=" + clinicDoctors
                + "}";
    }

    /**
     * The userStatus accessor sits last because the methods are in name order, not field order.
     */
    @Override
    public UserStatus userStatus() {
        return userStatus;
    }

    /**
     * Mutable holder for the values of one Clinic. Its fields start as null, each setter
     * overwrites one field and returns this for chaining, and build() may be called more than
     * once, each time giving a new instance with the values held at that moment.
     */
    static final class BuilderImpl extends ClinicBuilder {
        /**
         * Mirrors the outer fields one to one but is not final, so values can change until build()
         * is called.
         */
        private Long clinicId;
        private UserStatus userStatus;
        private String clinicName;
        private String clinicStatement;
        private String phoneNumber;
        private String clinicPhotoServerUrl;
        private String clinicPhoto;
        private String description;
        private String taxComplianceExpiry;
        private String regulatorLicensesOneExpiry;
        private String regulatorLicensesTwoExpiry;
        private String regulatorLicensesThreeExpiry;
        private String nhifApproved;
        private List<String> receptionPhoneNumbers;
        private String address;
        private ClinicEditableType clinicEditableType;
        private List<CustomerInsurance> customerInsuranceList;
        private String cr12;
        private String taxCompliance;
        private String regulatorLicenses1;
        private String regulatorLicenses2;
        private String regulatorLicenses3;
        private Integer profileViews;
        private String kraPinCertificate;
        private Double latitude;
        private Double longitude;
        private City city;
        private List<String> images;
        private List<String> serverImagesUrl;
        private List<DoctorSpeciality> specializations;
        private List<DoctorForBook> clinicDoctors;
        /**
         * Package-level constructor that leaves every field null; reached from code elsewhere in
         * the package, since Clinic's own members are not shown here.
         */
        BuilderImpl() {
        }
        /**
         * Reads each value through source's accessors rather than its fields, so it also works for
         * a Clinic that is not this class. If source is null, the first call throws
         * NullPointerException.
         */
        private BuilderImpl(Clinic source) {
            this.clinicId = source.clinicId();
            this.userStatus = source.userStatus();
            this.clinicName = source.clinicName();
            this.clinicStatement = source.clinicStatement();
            this.phoneNumber = source.phoneNumber();
            this.clinicPhotoServerUrl = source.clinicPhotoServerUrl();
            this.clinicPhoto = source.clinicPhoto();
            this.description = source.description();
            this.taxComplianceExpiry = source.taxComplianceExpiry();
            this.regulatorLicensesOneExpiry = source.regulatorLicensesOneExpiry();
            this.regulatorLicensesTwoExpiry = source.regulatorLicensesTwoExpiry();
            this.regulatorLicensesThreeExpiry = source.regulatorLicensesThreeExpiry();
            this.nhifApproved = source.nhifApproved();
            this.receptionPhoneNumbers = source.receptionPhoneNumbers();
            this.address = source.address();
            this.clinicEditableType = source.clinicEditableType();
            this.customerInsuranceList = source.customerInsuranceList();
            this.cr12 = source.cr12();
            this.taxCompliance = source.taxCompliance();
            this.regulatorLicenses1 = source.regulatorLicenses1();
            this.regulatorLicenses2 = source.regulatorLicenses2();
            this.regulatorLicenses3 = source.regulatorLicenses3();
            this.profileViews = source.profileViews();
            this.kraPinCertificate = source.kraPinCertificate();
            this.latitude = source.latitude();
            this.longitude = source.longitude();
            this.city = source.city();
            this.images = source.images();
            this.serverImagesUrl = source.serverImagesUrl();
            this.specializations = source.specializations();
            this.clinicDoctors = source.clinicDoctors();
        }
        /**
         * Stores the value without a null check; the return of this lets calls be chained, such as
         * setAddress(a).setCity(c).build().
         */
        @Override
        public ClinicBuilder setAddress(String address) {
            this.address = address;
            return this;
        }
        /**
         * Performs no validation and no required-field check: any field never set goes into the
         * instance as null.
         */
        @Override
        public Clinic build() {
            // Arguments must follow the constructor's parameter order exactly; a new field needs a
            // matching slot in both lists.
            return new AutoValue_Clinic(
                    this.clinicId,
                    this.userStatus,
                    this.clinicName,
                    this.clinicStatement,
                    this.phoneNumber,
                    this.clinicPhotoServerUrl,
                    this.clinicPhoto,
                    this.description,
                    this.taxComplianceExpiry,
                    this.regulatorLicensesOneExpiry,
                    this.regulatorLicensesTwoExpiry,
                    this.regulatorLicensesThreeExpiry,
                    this.nhifApproved,
                    this.receptionPhoneNumbers,
                    this.address,
                    this.clinicEditableType,
                    this.customerInsuranceList,
                    this.cr12,
                    this.taxCompliance,
                    this.regulatorLicenses1,
                    this.regulatorLicenses2,
                    this.regulatorLicenses3,
                    this.profileViews,
                    this.kraPinCertificate,
                    this.latitude,
                    this.longitude,
                    this.city,
                    this.images,
                    this.serverImagesUrl,
                    this.specializations,
                    this.clinicDoctors);
        }
        /**
         * Replaces any city value already held, including one copied in by toBuilder.
         */
        @Override
        public ClinicBuilder setCity(City city) {
            this.city = city;
            return this;
        }
        /**
         * Keeps the caller's list object; building twice from this builder gives two instances
         * that share the same list.
         */
        @Override
        public ClinicBuilder setClinicDoctors(List<DoctorForBook> clinicDoctors) {
            this.clinicDoctors = clinicDoctors;
            return this;
        }
        @Override
        public ClinicBuilder setClinicEditableType(ClinicEditableType clinicEditableType) {
            this.clinicEditableType = clinicEditableType;
            return this;
        }
        /**
         * Nothing checks that the id is unique or positive; null is accepted.
         */
        @Override
        public ClinicBuilder setClinicId(Long clinicId) {
            this.clinicId = clinicId;
            return this;
        }
        @Override
        public ClinicBuilder setClinicName(String clinicName) {
            this.clinicName = clinicName;
            return this;
        }
        @Override
        public ClinicBuilder setClinicPhoto(String clinicPhoto) {
            this.clinicPhoto = clinicPhoto;
            return this;
        }
        @Override
        public ClinicBuilder setClinicPhotoServerUrl(String clinicPhotoServerUrl) {
            this.clinicPhotoServerUrl = clinicPhotoServerUrl;
            return this;
        }
        @Override
        public ClinicBuilder setClinicStatement(String clinicStatement) {
            this.clinicStatement = clinicStatement;
            return this;
        }
        @Override
        public ClinicBuilder setCr12(String cr12) {
            this.cr12 = cr12;
            return this;
        }
        /**
         * Stores the given list as is; an empty list and null stay distinct, and equals treats
         * them as unequal.
         */
        @Override
        public ClinicBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
            this.customerInsuranceList = customerInsuranceList;
            return this;
        }
        @Override
        public ClinicBuilder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * The list reference is shared with the caller; changes made through it after build()
         * change the built instance.
         */
        @Override
        public ClinicBuilder setImages(List<String> images) {
            this.images = images;
            return this;
        }
        @Override
        public ClinicBuilder setKraPinCertificate(String kraPinCertificate) {
            this.kraPinCertificate = kraPinCertificate;
            return this;
        }
        /**
         * No range check: any Double, including NaN or a value outside -90 to 90, is stored
         * unchanged.
         */
        @Override
        public ClinicBuilder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }
        /**
         * Same as setLatitude; nothing checks that latitude and longitude are set together, so one
         * may be null while the other holds a value.
         */
        @Override
        public ClinicBuilder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }
        @Override
        public ClinicBuilder setNhifApproved(String nhifApproved) {
            this.nhifApproved = nhifApproved;
            return this;
        }
        @Override
        public ClinicBuilder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
        /**
         * Accepts negative counts and null alike; nothing enforces a lower bound.
         */
        @Override
        public ClinicBuilder setProfileViews(Integer profileViews) {
            this.profileViews = profileViews;
            return this;
        }
        /**
         * Duplicate numbers in the list are kept, and their order affects equals and hashCode.
         */
        @Override
        public ClinicBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers) {
            this.receptionPhoneNumbers = receptionPhoneNumbers;
            return this;
        }
        /**
         * The three numbered licence fields are independent; setting one does not clear, check or
         * require the others or their expiry fields.
         */
        @Override
        public ClinicBuilder setRegulatorLicenses1(String regulatorLicenses1) {
            this.regulatorLicenses1 = regulatorLicenses1;
            return this;
        }
        @Override
        public ClinicBuilder setRegulatorLicenses2(String regulatorLicenses2) {
            this.regulatorLicenses2 = regulatorLicenses2;
            return this;
        }
        @Override
        public ClinicBuilder setRegulatorLicenses3(String regulatorLicenses3) {
            this.regulatorLicenses3 = regulatorLicenses3;
            return this;
        }
        /**
         * Expiry values are plain strings and are not parsed, so no date format is enforced here.
         */
        @Override
        public ClinicBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
            this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
            return this;
        }
        @Override
        public ClinicBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
            this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
            return this;
        }
        @Override
        public ClinicBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
            this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
            return this;
        }
        @Override
        public ClinicBuilder setServerImagesUrl(List<String> serverImagesUrl) {
            this.serverImagesUrl = serverImagesUrl;
            return this;
        }
        /**
         * The list is stored as given; a duplicate speciality stays and counts in equality.
         */
        @Override
        public ClinicBuilder setSpecializations(List<DoctorSpeciality> specializations) {
            this.specializations = specializations;
            return this;
        }
        @Override
        public ClinicBuilder setTaxCompliance(String taxCompliance) {
            this.taxCompliance = taxCompliance;
            return this;
        }
        /**
         * Kept apart from setTaxCompliance; either one can be set without the other.
         */
        @Override
        public ClinicBuilder setTaxComplianceExpiry(String taxComplianceExpiry) {
            this.taxComplianceExpiry = taxComplianceExpiry;
            return this;
        }
        /**
         * Last setter; like the rest it only assigns, so calling it again replaces the earlier
         * value, and the most recent call before build() wins.
         */
        @Override
        public ClinicBuilder setUserStatus(UserStatus userStatus) {
            this.userStatus = userStatus;
            return this;
        }
    }

}
