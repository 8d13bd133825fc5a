/*
 * Extends the claim list contract with a call that shows a claim DTO as one item.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimItemListView extends ClaimListView {

    void showClaimItem(ClaimFormDTO claimForm);

}
