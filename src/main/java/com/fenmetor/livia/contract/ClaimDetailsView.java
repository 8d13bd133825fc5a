package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClaimFormFull;

/**
 * Claim details contract; the status code and action count are plain ints.
 */
public interface ClaimDetailsView extends FragmentHostView {

    void showClaimFull(ClaimFormFull claim);
    void showClaimNumber(String claimNumber);
    void showClaimStatusCode(int statusCode);
    void showClaimMessage(String statusMessage);
    void hideClaim();
    void showClaimCount(int actionCount);
}
