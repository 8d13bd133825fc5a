/*
 * Joins the base and payment contracts and adds one call that shows details.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

public interface ClaimPaymentView extends BaseView, PaymentView {

    void showDetails();
}
