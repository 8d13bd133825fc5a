/*
 * View contract for editing a doctor event, adding to ClinicInfoView the calls that show the
 * clinic, doctor, route preview, notes, fees, ratings, insurances and symptoms.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.contract.ClinicInfoView;

import java.util.List;

public interface DoctorEventEditView extends ClinicInfoView {

    /**
     * Boxed Integers allow a missing favourite flag or distance; implementations must not unbox them blindly.
     */
    void showFavourite(Integer isFavourite, Integer distance);

    void showRoutePreview(RoutePreviewDTO routePreview);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showMessageAt(String message, int position);

    void showClinic(ClinicSmall clinic);

    void showDoctor(Doctor doctor);

    void showDoctorNote(String doctorNote);

    void showNotes(List<String> notes);

    void showConsultationFee(String consultationFee);

    void showRatingWithReviews(String ratingWithReviews);

    void showQualification(String qualification);

    /**
     * profileViews is boxed as well, so a null count can reach the view and must be checked before
     * unboxing.
     */
    void showProfileViews(Integer profileViews);

    void showInsurances(List<CustomerInsurance> insurances);

    /**
     * Takes the helper and one insurance together, so both arrive in a single call.
     */
    void showHelperInsurance(DoctorEventHelperDTO helper, CustomerInsurance insurance);

    void showSymptoms(List<String> symptoms);

}
