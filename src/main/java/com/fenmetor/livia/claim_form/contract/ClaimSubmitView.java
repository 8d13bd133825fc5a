/*
 * Reads the first diagnosis date and previous treatment details from a view, and shows claim data
 * and a note built from a code and a date.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

import java.util.Date;

public interface ClaimSubmitView {

    Date getFirstDiagnosisDate();

    void showClaimData(ClaimFormDTO claimForm);

    void showNote(String code, String date);

    String getPreviousTreatmentDetails();
}
