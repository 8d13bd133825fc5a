/*
 * Declares a lab screen that shows a lab list and a small claim form, and sets a lab count.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;

public interface LabView extends BaseView {

    void showLabs(List<LabListModel> labList);

    void showClaimForm(ClaimFormSmall claimFormSmall);

    /**
     * size is a boxed Integer, so null can be passed.
     */
    void setLabCount(boolean animate, Integer size);
}
