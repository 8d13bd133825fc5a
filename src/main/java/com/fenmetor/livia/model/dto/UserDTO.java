/*
 * Holds a pharmacy user's profile as read by Gson, mostly as strings, on top of the fields of
 * BaseUserDTO. Document fields hold server-relative paths. Each document has a plain getter that
 * puts the portal host in front of the path and a matching *Url getter that returns the stored
 * path unchanged. Coordinates arrive as strings and are parsed into Double when read, with 0.0
 * when parsing fails. @Expose marks which fields take part when Gson is built to honour only
 * exposed fields.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDTO extends BaseUserDTO {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @Expose @SerializedName("admin_name")
    private String adminName;

    @Expose @SerializedName("physical_address")
    private String address;

    @Expose @SerializedName("email")
    private String email;

    @Expose @SerializedName("id_number")
    private String idNumber;

    @Expose @SerializedName("business_permit")
    private String businessPermit;

    @SerializedName("business_permit_expiry")
    private String businessPermitExpiry;

    @Expose @SerializedName("license_of_pharmacy")
    private String licenseOfPharmacy;

    @SerializedName("license_of_pharmacy_expiry")
    private String licenseOfPharmacyExpiry;

    @Expose @SerializedName("pin_certificate")
    private String pinCertificate;

    @Expose @SerializedName("practice_certificate")
    private String practiceCertificate;

    @SerializedName("practice_certificate_expiry")
    private String practiceCertificateExpiry;

    /**
     * volatile makes a value written by setCr12 or setTaxCompliance visible to other threads
     * without locking; the other fields have no such guarantee.
     */
    @SerializedName("cr_12")
    private volatile String cr12;

    @SerializedName("tax_compliance")
    private volatile String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    private String taxComplianceExpiry;

    /**
     * These names keep the snake_case of their JSON keys, so their getters and setters carry the
     * same underscores.
     */
    @Expose @SerializedName("pharm_qr_code")
    private String pharm_qr_code;

    @Expose @SerializedName("pharm_qr_image")
    private String pharm_qr_image;

    @Expose @SerializedName("pharm_qr_deeplink")
    private String pharm_qr_deeplink;

    public String getAddress() {
        return address;
    }

    public String getAdminName() {
        return adminName;
    }

    /**
     * Builds a full address by joining the fixed portal host to the stored path, so a path of
     * "/docs/p.pdf" comes back as the host followed by "/docs/p.pdf". If the path is null, Java
     * string joining gives the host followed by the text "null", never null itself.
     */
    public String getBusinessPermit() {
        return "https://admin.portal.example" + businessPermit;
    }

    public String getBusinessPermitExpiry() {
        return businessPermitExpiry;
    }

    /**
     * Returns the raw stored path with no host, for callers that need the value as the server sent
     * it.
     */
    public String getBusinessPermitUrl() {
        return businessPermit;
    }

    /**
     * Unlike the other documents, cr12 and taxCompliance are returned as stored, with no host
     * prefix.
     */
    public String getCr12() {
        return cr12;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Same host-prefix rule as getBusinessPermit; getIdNumberUrl returns the bare value.
     */
    public String getIdNumber() {
        return "https://admin.portal.example" + idNumber;
    }

    public String getIdNumberUrl() {
        return idNumber;
    }

    /**
     * Parses the stored string on each call. "12.5" gives 12.5. A null field makes Double.valueOf
     * throw NullPointerException and text like "abc" makes it throw NumberFormatException. Both
     * are caught, the stack trace is printed and 0.0 is returned, so a missing coordinate cannot
     * be told apart from a real zero.
     */
    public Double getLatitude() {
        Double result = 0.0;
        try {
            result = Double.valueOf(latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The license, PIN certificate and practice certificate getters all follow the same pattern:
     * the plain getter adds the host and the *Url getter does not.
     */
    public String getLicenseOfPharmacy() {
        return "https://admin.portal.example" + licenseOfPharmacy;
    }

    public String getLicenseOfPharmacyExpiry() {
        return licenseOfPharmacyExpiry;
    }

    public String getLicenseOfPharmacyUrl() {
        return licenseOfPharmacy;
    }

    /**
     * Same parsing and 0.0 fallback as getLatitude, applied to the longitude string.
     */
    public Double getLongitude() {
        Double result = 0.0;
        try {
            result = Double.valueOf(longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getPharm_qr_code() {
        return pharm_qr_code;
    }

    public String getPharm_qr_deeplink() {
        return pharm_qr_deeplink;
    }

    public String getPharm_qr_image() {
        return pharm_qr_image;
    }

    public String getPinCertificate() {
        return "https://admin.portal.example" + pinCertificate;
    }

    public String getPinCertificateUrl() {
        return pinCertificate;
    }

    public String getPracticeCertificate() {
        return "https://admin.portal.example" + practiceCertificate;
    }

    public String getPracticeCertificateExpiry() {
        return practiceCertificateExpiry;
    }

    public String getPracticeCertificateUrl() {
        return practiceCertificate;
    }

    public String getTaxCompliance() {
        return taxCompliance;
    }

    public String getTaxComplianceExpiry() {
        return taxComplianceExpiry;
    }

    public void setBusinessPermitExpiry(String businessPermitExpiry) {
        this.businessPermitExpiry = businessPermitExpiry;
    }

    public void setCr12(String cr12) {
        this.cr12 = cr12;
    }

    public void setLicenseOfPharmacyExpiry(String licenseOfPharmacyExpiry) {
        this.licenseOfPharmacyExpiry = licenseOfPharmacyExpiry;
    }

    public void setPharm_qr_code(String pharm_qr_code) {
        this.pharm_qr_code = pharm_qr_code;
    }

    public void setPharm_qr_deeplink(String pharm_qr_deeplink) {
        this.pharm_qr_deeplink = pharm_qr_deeplink;
    }

    public void setPharm_qr_image(String pharm_qr_image) {
        this.pharm_qr_image = pharm_qr_image;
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
}
