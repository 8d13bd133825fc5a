package com.fenmetor.livia.contract;

/**
 * Extends ProfileView, so it also carries the profile getters and FragmentHostView's
 * getFragment().
 */
public interface PersonalInfoView extends ProfileView {
    void showPracticeCertificatePhoto(String path, boolean enabled);

    /**
     * errorType is 0 for a missing license expiry date; any other value means the date is past.
     */
    void showLicenseExpiryError(int errorType);

    void showLicensePhoto(String path, boolean enabled);

    void showCr12Photo(String path, boolean enabled);

    void showTaxCompliancePhoto(String path, boolean enabled);

    void setFormValid(boolean valid);

    void showLicenseExpiry(String licenseExpiry);

    void showBusinessPermitPhoto(String path, boolean enabled);

    void showPracticeCertificateExpiry(String practiceCertificateExpiry);

    void showIdPhoto(String path, boolean enabled);

    void showAddress(String address);

    String getAdminName();

    void setCityVisible(boolean visible);

    /**
     * Same errorType convention as showLicenseExpiryError, for the practice certificate.
     */
    void showPracticeCertificateExpiryError(int errorType);

    void showAdminName(String adminName);

    /**
     * Takes a Long id, while showAdminName takes a String.
     */
    void showWorkingHours(Long userId, boolean enabled);

    void showTaxComplianceExpiry(String taxComplianceExpiry);

    void showCityName(String cityName);

    /**
     * Alongside getAdminName, one of the few values read back from the view.
     */
    String getAddress();

    void showChangeLocation(boolean enabled);

    void showPinCertificatePhoto(String path, boolean enabled);

    void showAddressError();

    void showAdminNameError();

    void setPhotosUploaded(boolean photosUploaded);
}
