/*
 * Declares a claim list screen on the header contract. It shows the whole list, one small claim or
 * a claim DTO, toggles empty text and removes an entry by position.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface ClaimListView extends HeaderView {
    void showClaimForms(List<ClaimFormSmall> claimForms);

    void showClaimDto(ClaimFormDTO claimForm);

    void showEmptyText(boolean visible);

    void removeClaimForm(int position);

    void showClaimForm(ClaimFormSmall claim);
}
