/*
 * Collects registration details through setters for Gson to write under snake_case keys: phone,
 * identity, pharmacy name, location, address, document fields with expiry strings, avatar, email
 * and user role. Every field is volatile, so each single read or write is visible across threads,
 * but fields filled in several steps are not published together as one unit. No field has @Expose,
 * so serialization relies on Gson's ordinary field handling.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.NamePrefix;

public class RegistrationBody {

    /**
     * No constructor is declared, so every field except userRole starts null, and Gson's default
     * settings leave it out of the JSON until a setter fills it.
     */
    @SerializedName("phone_code")
    private volatile String phoneCode;

    @SerializedName("phone_number")
    private volatile String phoneNumber;

    /**
     * Has a setter but no getter, as do latitude and longitude, so these values can be written but
     * not read back through this class.
     */
    @SerializedName("name_prefix")
    private volatile NamePrefix namePrefix;

    @SerializedName("id_number")
    private volatile String idNumber;

    @SerializedName("pharmacy_name")
    private volatile String pharmacyName;

    @SerializedName("country_code")
    private volatile String countryCode;

    /**
     * A boxed Double, so an unset coordinate is omitted under Gson's defaults, while 0.0 is sent
     * as a real value.
     */
    @SerializedName("latitude")
    private volatile Double latitude;

    @SerializedName("longitude")
    private volatile Double longitude;

    /**
     * The Java names and the keys differ here and below: address maps to physical_address, permit
     * to business_permit, license to license_of_pharmacy and cr12 to cr_12.
     */
    @SerializedName("physical_address")
    private volatile String address;

    @SerializedName("admin_name")
    private volatile String adminName;

    @SerializedName("cr_12")
    private volatile String cr12;

    @SerializedName("business_permit")
    private volatile String permit;

    /**
     * Expiry values are plain strings; this class applies no format or date check to them.
     */
    @SerializedName("business_permit_expiry")
    private volatile String businessPermitExpiry;

    @SerializedName("license_of_pharmacy")
    private volatile String license;

    @SerializedName("license_of_pharmacy_expiry")
    private volatile String licenseOfPharmacyExpiry;

    @SerializedName("pin_certificate")
    private volatile String pinCertificate;

    @SerializedName("tax_compliance")
    private volatile String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    private volatile String taxComplianceExpiry;

    @SerializedName("avatar")
    private volatile String avatar;

    @SerializedName("practice_certificate")
    private volatile String practiceCertificate;

    @SerializedName("practice_certificate_expiry")
    private volatile String practiceCertificateExpiry;

    @SerializedName("email")
    private volatile String email;

    /**
     * Defaults to AppConfig.currentType, which is unboxed when the object is built, so that value
     * must be non-null then. setUserRole can replace it afterwards.
     */
    @SerializedName("user_role")
    private volatile int userRole = AppConfig.currentType;


    public String getAddress() {
        return address;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessPermitExpiry() {
        return businessPermitExpiry;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCr12() {
        return cr12;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseOfPharmacyExpiry() {
        return licenseOfPharmacyExpiry;
    }

    public String getPermit() {
        return permit;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPinCertificate() {
        return pinCertificate;
    }

    public String getPracticeCertificate() {
        return practiceCertificate;
    }

    public String getPracticeCertificateExpiry() {
        return practiceCertificateExpiry;
    }

    public String getTaxCompliance() {
        return taxCompliance;
    }

    public String getTaxComplianceExpiry() {
        return taxComplianceExpiry;
    }

    /**
     * Returns the role read from AppConfig at construction, unless setUserRole has replaced it
     * since.
     */
    public int getUserRole() {
        return userRole;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessPermitExpiry(String businessPermitExpiry) {
        this.businessPermitExpiry = businessPermitExpiry;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCr12(String cr12) {
        this.cr12 = cr12;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicenseOfPharmacyExpiry(String licenseOfPharmacyExpiry) {
        this.licenseOfPharmacyExpiry = licenseOfPharmacyExpiry;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;

    }

    /**
     * Despite the short name, this writes pharmacyName, which Gson sends as pharmacy_name and
     * getPharmacyName reads back.
     */
    public void setName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setNamePrefix(NamePrefix namePrefix) {
        this.namePrefix = namePrefix;
    }

    public void setPermit(String permit) {
        this.permit = permit;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPinCertificate(String pinCertificate) {
        this.pinCertificate = pinCertificate;
    }

    public void setPracticeCertificate(String practiceCertificate) {
        this.practiceCertificate = practiceCertificate;
    }

    public void setPracticeCertificateExpiry(String practiceCertificateExpiry) {
        this.practiceCertificateExpiry = practiceCertificateExpiry;
    }

    public void setTaxCompliance(String taxCompliance) {
        this.taxCompliance = taxCompliance;
    }

    public void setTaxComplianceExpiry(String taxComplianceExpiry) {
        this.taxComplianceExpiry = taxComplianceExpiry;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Prints only the id number and four document fields, so phone, email, address, location and
     * expiry values never appear in this text.
     */
    @Override
    public String toString() {
        return "RegistrationBody{" +
                "idNumber='" + idNumber + '\'' +
                ", practiceCertificate='" + practiceCertificate + '\'' +
                ", license='" + license + '\'' +
                ", permit='" + permit + '\'' +
                ", pinCertificate='" + pinCertificate + '\'' +
                '}';
    }
}
