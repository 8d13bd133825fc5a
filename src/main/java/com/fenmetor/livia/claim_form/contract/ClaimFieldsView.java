package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.Procedure;

/**
 * Setter counterpart to ClaimInfoView's getters. ClaimFormFullView and ClaimOverviewView implement
 * both.
 */
public interface ClaimFieldsView {

    void setSicknessCondition(SicknessCondition condition);

    void setTitle(String title);

    void setNote(String note);

    void setProcedure(Procedure procedure);

    void clearFields();

    void setUrgent(boolean urgent);

    void setCategory(String category);

    void setReason(String reason);

    void setDoctorName(String doctorName);

    void setMandatory(boolean mandatory);
}
