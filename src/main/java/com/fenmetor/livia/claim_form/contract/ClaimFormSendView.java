/*
 * Adds to ClaimView calls that send or save a claim DTO and show a submit error text.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimFormSendView extends ClaimView {

    void sendClaim(ClaimFormDTO claimDto);

    void saveClaim(ClaimFormDTO claimDto);

    void showSubmitError(String error);
}
