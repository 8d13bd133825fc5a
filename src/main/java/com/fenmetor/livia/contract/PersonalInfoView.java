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

    void setPhoneEnabled(boolean enabled);

    void showLicenseExpiry(String licenseExpiry);

    void showBusinessPermitPhoto(String path, boolean enabled);

    void showPracticeCertificateExpiry(String practiceCertificateExpiry);

    void showIdPhoto(String path, boolean enabled);

    void showEmailText(String email);

    String getEmailText();

    void setEmailEnabled(boolean enabled);

    /**
     * Same errorType convention as showLicenseExpiryError, for the practice certificate.
     */
    void showPracticeCertificateExpiryError(int errorType);

    void showUserId(String userId);

    /**
     * Takes a Long id, while showUserId takes a String.
     */
    void setUserIdEnabled(Long userId, boolean enabled);

    void showTaxComplianceExpiry(String taxComplianceExpiry);

    void showFirstName(String firstName);

    /**
     * Alongside getEmailText, one of the few values read back from the view.
     */
    String getAddress();

    void setSaveEnabled(boolean enabled);

    void showPinCertificatePhoto(String path, boolean enabled);

    void showSaveButton();

    void showSaveError();

    void setPhotosUploaded(boolean photosUploaded);
}
