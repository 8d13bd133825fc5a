/*
 * Presenter for the payout screen. After setView casts and stores the view, loadHistoryPayout
 * fetches the payout history, maps it with HistoryPayoutDTO.Map and shows it, while
 * trackBannerClick sends a counter update. Both requests go through mDataRepository, are observed
 * on mUIThread and are kept with addSubscription. Errors go to the presenter itself.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PayoutOptionView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.HistoryPayoutDTO;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Loads the payout summary with its banners and counts banner clicks.
 */
public class BannerTrackingPresenter extends BaseDataPresenter {

    /**
     * Holds the view already cast. setView throws a ClassCastException for a view that is not a
     * PayoutOptionView.
     */
    private PayoutOptionView view;

    public BannerTrackingPresenter() {
        // Injects through the app component's dedicated method, so the component must be built
        // first.
        BaseApplication.getAppComponent().injectBannerTrackingPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (PayoutOptionView) presenter;
    }

    /**
     * Asks for the payment banner, not the home-page one.
     */
    public void loadHistoryPayout() {
        view.showLoadingIndicator();
        addSubscription(mDataRepository.getHistoryPayout("0", "1")
                .map(HistoryPayoutDTO.Map)
                .observeOn(mUIThread)
                .subscribe(option -> {
                    view.hideLoadingIndicator();
                    view.showPayoutOption(option);
                }, this));
    }

    /**
     * Records a click on a banner; the result is ignored.
     */
    public void trackBannerClick(int screenType, String bannerId) {
        TrackBannerRequestModel requestModel = new TrackBannerRequestModel();
        requestModel.setBannerId(bannerId);
        requestModel.setBannerScreen(screenType);
        // The click request touches no view method, so it can run even while the screen shows a
        // loading state.
        addSubscription(mDataRepository.updateCountForBanner(requestModel)
                .observeOn(mUIThread)
                .subscribe((BaseDTO baseDTO) -> {
                }, this));
    }
}
