/*
 * Shows a payout option response and an insurance payout method, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;

public interface PayoutView extends BaseView{
    void showPayoutOptionResponse(PayoutOptionResponseModel response);
    void showInsurancePayoutMethod(InsurancePayoutMethod method);
}
