/*
 * Profile screen contract: it shows names, email, images, photos and expiry dates with their
 * errors, and reads back the name, phone text, name prefix and four expiry dates from the view.
 * FragmentHostView adds the hosting BaseFragment.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.NamePrefix;

public interface ProfileView extends FragmentHostView {

    /**
     * Expiry errors take an int errorType, as the PersonalInfoView expiry errors do.
     */
    void showBusinessPermitExpiryError(int errorType);
    /**
     * Images are addressed by an ImageKey together with a URL, rather than one method for each
     * image.
     */
    void showImage(ImageKey imageKey, String url);
    void showName(String firstName);
    void showEmail(String email);
    void showBusinessPermitExpiry(String businessPermitExpiry);
    void showTaxComplianceExpiryError(int errorType);
    /**
     * The missing document is given by an int code.
     */
    void showMissingUploadError(int documentCode);
    /**
     * The prefix is shown from a resource id but read back as a NamePrefix.
     */
    void showNamePrefix(int resId);

    NamePrefix getNamePrefix();

    String getLicenseExpiry();
    String getPhoneText();
    String getName();
    String getTaxComplianceExpiry();
    String getPracticeCertificateExpiry();
    String getBusinessPermitExpiry();

    void hideEditButton();
    void showEditButton();

    void openMyFullScreenPhoto(String photoUrl, String photoTitle);

    void hideLoading();
    void showLoading();

    void showUserPhoto(String photoUrl);
}
