/*
 * Pairs getters that read claim details from the view, such as amount, procedure, sickness
 * condition, consultant and dates, with calls that show procedures, speciality search results, an
 * amount hint and per-field errors.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Procedure;

import java.math.BigDecimal;
import java.util.List;

public interface ClaimInfoView {

    String getNatureOfInjuries();

    void showProcedures(List<Procedure> procedures);

    Procedure getProcedure();

    String getSpecialityName();

    void showSpecialitySearchProgress();

    void showClaimAmountHint(String hint);

    void showSpecialityError();

    SicknessCondition getSicknessCondition();

    void showConsultantNameError();

    String getCauseOfIllness();

    /**
     * The amount is read as a BigDecimal, while ClaimFieldsView.setClaimAmount writes it as a
     * String.
     */
    BigDecimal getAmount();

    void showSpeciality(String speciality);

    void showSpecialities(List<DoctorSpeciality> list, String hint);

    String getConsultantName();

    /**
     * The accident date comes back as a String, unlike ClaimSubmitView.getFirstDiagnosisDate and
     * PatientClinicView.getVisitDate, which return Date.
     */
    String getDateOfAccident();

    void hideSpecialityResults();

    void showNatureOfTreatmentError();

    void showNatureOfInjuriesError();

    void showCauseOfIllnessError();

    String getDoctorName();


    boolean isSicknessVisible();

    boolean isReferralToSpecialistRequired();
}
