package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ModelStub;

/**
 * The claim draft, its four document images and the return to the main screen are all reported
 * through this contract.
 */
public interface AuthResultView extends FragmentHostView {
    void showNationalIdBackImage(String imagePath, boolean error, boolean canRetry);
    void showClaimDraft(ModelStub claimDraft);
    /**
     * showMembershipCardImage, showNationalIdFrontImage and showMembershipCardSelfieImage share one
     * parameter list, so a call can be switched among them.
     */
    void showMembershipCardImage(String imagePath, boolean error, boolean canRetry);
    void showNationalIdFrontImage(String imagePath, boolean error, boolean canRetry);
    void showMembershipCardSelfieImage(String imagePath, boolean error, boolean canRetry);
    void returnToMainScreen();
}
