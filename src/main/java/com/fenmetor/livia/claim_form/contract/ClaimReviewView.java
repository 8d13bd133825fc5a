/*
 * Declares a review screen on the header contract that shows a claim DTO, hides loading and shows
 * the submitted state.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;

public interface ClaimReviewView extends HeaderView {

    void showClaimReview(ClaimFormDTO claimForm);

    void hideLoading();

    void showSubmitted();

}
