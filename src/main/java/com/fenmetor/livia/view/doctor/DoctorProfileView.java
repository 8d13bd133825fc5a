/*
 * Declares a doctor profile screen on the clinic info contract. It shows the doctor, clinic
 * address, description, specializations, photos, reception phone numbers, a route and bookable
 * doctors. It also shows document images, each given by a path: three regulator licence images, a
 * tax compliance image and the image shown by showCr12Image.
 */
package com.fenmetor.livia.view.doctor;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;

import java.util.List;

public interface DoctorProfileView extends ClinicInfoView {

    void showDoctor(DoctorSmall doctor);

    void showRegulatorLicense3Image(String path);

    void showClinicAddress(String address);

    void showDescription(String format);

    /**
     * Takes only a boolean that toggles the documents section; the images arrive through their own
     * calls.
     */
    void showClinicDocuments(boolean visible);

    void showTaxComplianceImage(String path);

    void showRegulatorLicense1Image(String path);

    /**
     * Takes an ImageKey with a URL, unlike the document image calls, which take a path.
     */
    void showImage(ImageKey logo, String url);

    void showRoute(RoutePreviewDTO route);

    /**
     * Opens one photo by URL with a name, separate from the list passed to showPhotos.
     */
    void openMyFullScreenPhoto(String url, String name);

    void showCr12Image(String path);

    /**
     * The count of further specializations arrives as a primitive int, so it can never be null.
     */
    void showSpecializations(String specializations, int moreCount);

    void showDoctors(List<DoctorForBook> result);

    void showPhotos(List<String> urls);

    void showRegulatorLicense2Image(String path);

    void showReceptionPhoneNumbers(List<String> phoneNumbers);
}
