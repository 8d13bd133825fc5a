package com.fenmetor.livia.view.doctor;

import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSmall;

import java.util.List;

/**
 * Builds on ClinicInfoView and adds doctor details, photos, a route preview, rating and a list of
 * bookable doctors.
 */
public interface DoctorProfileView extends ClinicInfoView {

    void showDoctor(DoctorSmall doctor);

    void showLocation(String format);

    void showSpeciality(String format);

    void showDescription(String format);

    void setFavorite(boolean isFavorite);

    void showTitle(String name);

    void showRegulatorLicense1Image(String path);

    /**
     * Takes an ImageKey together with the URL, so both must be supplied for each image shown.
     */
    void showImage(ImageKey logo, String url);

    void showRoute(RoutePreviewDTO route);

    void openMyFullScreenPhoto(String url, String name);

    void showCr12Image(String path);

    /**
     * The colour arrives as a primitive int, so it can never be null.
     */
    void showRating(String format, int colorInt);

    void showDoctors(List<DoctorForBook> result);

    void showPhotos(List<String> urls);

    void showPhoto(String url);

    void showNames(List<String> names);
}
