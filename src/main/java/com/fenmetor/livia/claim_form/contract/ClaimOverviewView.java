package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface ClaimOverviewView extends ClaimView, ClaimInfoView, ClaimFieldsView {

    void showRecommendation(boolean visible, String recommendation);

    void showInvalidIcd10CodeError();

    void showNatures(List<NatureOfTreatment> natures);

    /**
     * Returns a primitive int, so unlike ClaimFormFullView.getNoChargeConsultation it can never be
     * null.
     */
    int getNoChargeConsultation();

    void showClaimSmall(ClaimFormSmall claimSmall);
}
