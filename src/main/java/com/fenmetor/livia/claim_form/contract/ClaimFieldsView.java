/*
 * Lists setters that push single claim field values into a view, plus one call that shows an error
 * for the claim amount.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.presenter.model.Procedure;

public interface ClaimFieldsView {

    void setSicknessCondition(SicknessCondition condition);

    /**
     * The amount is written as a String, while ClaimInfoView.getAmount reads it back as a
     * BigDecimal.
     */
    void setClaimAmount(String amount);

    void setDateOfAccident(String date);

    void setProcedure(Procedure procedure);

    void showClaimAmountError();

    void setSicknessSelected(boolean sickness);

    void setConsultantName(String consultantName);

    void setNatureOfInjuries(String natureOfInjuries);

    void setCauseOfIllness(String causeOfIllness);

    void setReferralToSpecialistRequired(boolean required);
}
