/*
 * Has the same members as ClaimPaymentView plus DrugView's drug callback.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

public interface PaymentDrugView extends BaseView, PaymentView, DrugView {

    void showDetails();
}
