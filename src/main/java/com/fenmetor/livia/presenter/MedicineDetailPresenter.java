/*
 * Loads one drug for a detail screen and reports banner views to the server. setView must run
 * first, since loadDrug and showDrug use the DrugView it stores. loadDrug fetches the DTO on the
 * IO scheduler, logs it, maps it to a Drug and shows it on the UI thread.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.DrugView;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.model.dto.request.TrackBannerRequestModel;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.Logger;

import rx.Subscription;

public class MedicineDetailPresenter extends BasePresenter {
    protected LiviaExtendedApiService mDataRepository;

    private DrugView view;

    MedicineDetailPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }


    public void updateBannerCount(int screenType, String bannerId) {

        TrackBannerRequestModel requestModel = new TrackBannerRequestModel();
        requestModel.setBannerId(bannerId);
        requestModel.setBannerScreen(screenType);

        // The response body is ignored; only failures reach the presenter through its error
        // callback.
        Subscription subscribe = mDataRepository.updateCountForBanner(requestModel)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe((BaseDTO baseDTO) -> {

                }, this);
        addSubscription(subscribe);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // The cast throws ClassCastException if the view is not a DrugView.
        this.view = (DrugView) view;

    }

    /**
     * showLoadingIndicator before the request is matched by hideLoadingIndicator in showDrug, which runs only on
     * success.
     */
    public void loadDrug(Long drugUid) {
        view.showLoadingIndicator();
        // logDrugDto runs before the map, so the raw DTO is logged through toString even if
        // mapping then fails.
        Subscription subscribe = mDataRepository.getDrug(drugUid)
                .doOnNext(this::logDrugDto)
                .map(DrugDTO.MAP)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::showDrug, this);
        addSubscription(subscribe);
    }

    private void logDrugDto(DrugDTO drugDTO) {
        Logger.infoObject(this, "drugDTO = " + drugDTO.toString());
    }

    private void showDrug(Drug drug) {
        view.showDrugInfo(drug);
        view.hideLoadingIndicator();
    }

}
