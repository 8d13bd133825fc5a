package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface ClaimOverviewView extends ClaimView, ClaimInfoView, ClaimFieldsView {

    void showStatus(boolean success, String message);

    void dismiss();

    void showNatures(List<NatureOfTreatment> natures);

    /**
     * Returns a primitive int, so unlike ClaimFormFullView.getCount it can never be null.
     */
    int getCount();

    void showClaimSmall(ClaimFormSmall claimSmall);
}
