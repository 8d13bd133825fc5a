package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Procedure;

import java.math.BigDecimal;
import java.util.List;

/**
 * Mixes getters the presenter reads with show and reset callbacks. ClaimFormFullView and
 * ClaimOverviewView both implement it.
 */
public interface ClaimInfoView {

    String getSicknessText();

    void showProcedures(List<Procedure> procedures);

    Procedure getProcedure();

    String getProcedureName();

    void hideDetails();

    void showErrorMessage(String message);

    void showSaved();

    SicknessCondition getSicknessCondition();

    void clearErrors();

    String getDiagnosis();

    /**
     * Same name and return type as PaymentView.getAmount, so one method would satisfy both if the
     * two were combined.
     */
    BigDecimal getAmount();

    void showTitle(String title);

    void showSpecialities(List<DoctorSpeciality> list, String hint);

    String getCategory();

    String getReason();

    void clearValues();

    void hideSpinner();

    void resetState();

    void resetForm();

    String getDoctorName();


    boolean isValid();

    boolean isReady();
}
