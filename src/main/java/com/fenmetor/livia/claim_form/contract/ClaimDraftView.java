/*
 * Combines the claim view and submit contracts with calls that show a draft claim DTO and set a
 * dentist flag.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimDraftView extends ClaimView, ClaimSubmitView {

    void showClaimDto(ClaimFormDTO claimForm);

    /**
     * Takes a boxed Boolean, so null can be passed.
     */
    void setDentist(Boolean isDentist);
}
