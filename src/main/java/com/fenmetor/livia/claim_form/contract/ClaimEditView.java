/*
 * Declares an edit screen built from the claim and patient-clinic contracts, adding calls that
 * show a claim for editing and a chosen id with its text, and that read the claim type.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimEditView extends ClaimView, PatientClinicView {

    void showClaimEdit(ClaimFormDTO claimForm);

    void showSelection(String selectedId, String selectedText);

    String getTypeOfClaim();
}
