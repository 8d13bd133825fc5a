/*
 * Fetches one payout summary for the attached PayoutListView: the DTO is mapped with
 * HistoryPayoutDTO.Map and delivered on the UI thread. setView must run before loadPayoutHistory,
 * since the callbacks write to the typed view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PayoutListView;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Loads the payout summary (funds per payment source) of the payment banner.
 */
public class PayoutHistoryPresenter extends BaseDataPresenter {

    private PayoutListView view;

    public PayoutHistoryPresenter() {
        BaseApplication.getAppComponent().injectPayoutHistoryPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (PayoutListView) presenter;
    }

    /**
     * Asks for the payment banner, not the home-page one.
     */
    public void loadPayoutHistory() {
        // The indicator shown here is hidden only in the success callback; a failure goes to this
        // presenter's error handler instead.
        view.showLoadingIndicator();
        addSubscription(mDataRepository.getHistoryPayout("0", "1")
                .map(HistoryPayoutDTO.Map)
                .observeOn(mUIThread)
                .subscribe(option -> {
                    view.hideLoadingIndicator();
                    view.showPayoutOption(option);
                }, this));
    }
}
