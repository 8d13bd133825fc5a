/*
 * Declares a list screen that shows one small claim form, its treatments and an order. It also
 * turns treatment editing on or off, removes a treatment by position and opens a treatment by its
 * primitive long id.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Treatment;

import java.util.List;

public interface ClaimFormListView extends BaseView {
    void showClaimForm(ClaimFormSmall forms);

    void showTreatments(List<Treatment> treatmentList);

    void setTreatmentsEditable(boolean canAddTreatment);

    void removeTreatment(int position);

    void showTreatmentDetails(long treatmentId);

    void showOrder(Order order);
}
