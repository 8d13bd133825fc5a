/*
 * Two server calls share one view. The payout options are fetched as soon as setView attaches a
 * PayoutView, and updateInsurancePayoutMethod sends the chosen option and shows the saved method.
 * Both results arrive on the UI thread, and both use this presenter as their error handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PayoutView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;

/**
 * Loads the insurance payout options when the view attaches and saves the chosen one.
 */
public class PayoutOptionPresenter extends BaseDataPresenter {

    private PayoutView view;

    public PayoutOptionPresenter() {
        BaseApplication.getAppComponent().injectPayoutOptionPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (PayoutView) presenter;
        // Loading starts only after the typed view is set, because the success callback writes to
        // it; every setView call fetches the options again.
        loadPayoutOptions();
    }

    private void loadPayoutOptions() {
        addSubscription(mDataRepository.getInsurancePayout()
                .observeOn(mUIThread)
                .subscribe(response -> {
                    view.hideLoadingIndicator();
                    view.showPayoutOptionResponse(response);
                }, this));
    }

    public void updateInsurancePayoutMethod(int payoutOption) {
        InsurancePayoutMethod method = new InsurancePayoutMethod();
        // The option number is sent as its decimal text.
        method.setInsurance_payment_option(String.valueOf(payoutOption));
        view.showLoadingIndicator();
        addSubscription(mDataRepository.updateInsurancePsyout(method)
                .observeOn(mUIThread)
                .subscribe(updated -> {
                    view.hideLoadingIndicator();
                    view.showInsurancePayoutMethod(updated);
                }, this));
    }
}
