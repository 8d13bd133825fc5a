/*
 * Loads the lab list for one claim summary and controls whether labs may be added. Attaching the
 * view updates the add-button state, clears the list and loads a page of 20. Each load gathers the
 * repository's items into one list, updates the base class's paging flags and then shows the labs.
 * checkAvailableTreatments asks the repository whether treatments are available and either opens
 * the claim form or shows the server's message.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabListModel;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.LabView;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ClaimFormTreatmentsPresenter extends BaseLoadMorePresenter {

    private LabView view;

    private ClaimFormSmall claimFormSmall;

    public ClaimFormTreatmentsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void setClaimFormSmall(ClaimFormSmall claimFormSmall) {
        this.claimFormSmall = claimFormSmall;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadItems(offset, 20);
    }

    /**
     * Does nothing beyond the base call unless the summary and its id are set. Null items are
     * dropped and the rest are gathered by toList into a single list, so the view gets one update
     * per load; errors go to this presenter as the observer.
     */
    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        if (claimFormSmall != null && claimFormSmall.id() != null) {
            addSubscription(
                    Observable.just(1)
                            .debounce(100L, TimeUnit.MILLISECONDS)
                            .flatMap(pageNum -> loadTreatments(limit, pageNum))
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .filter(baseList -> baseList != null)
                            .toList()
                            .observeOn(mUIThread)
                            .doOnNext(labs -> onTreatmentsLoaded(labs))
                            .subscribe(labs -> onLabsLoaded(labs), this)
            );
        }
    }

    private Observable<BaseListDTO<LabListModel>> loadTreatments(int limit, Integer pageNum) {
        return mDataRepository.getLabList(offset, limit, claimFormSmall.id());
    }

    /**
     * Runs before the view update: a non-empty result keeps paging on and an empty one stops it.
     * Example: 5 labs give hasMore true and 0 labs give false; loading is cleared either way.
     */
    private void onTreatmentsLoaded(List<LabListModel> labs) {
        hasMore = labs.size() > 0;
        loading = false;
    }

    private void onLabsLoaded(List<LabListModel> labs) {
        view.showLabs(labs);
        getView().hideLoadingIndicator();
    }

    /**
     * Here super.setView runs before the field is set, and setupView then needs both.
     */
    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (LabView) presenter;
        setupView();
    }

    private void setupView() {
        updateAddButtons();
        onSetupComplete();
        view.clearList();
        loadItems(offset, 20);
    }

    /**
     * The first flag is true only when a summary exists, its status allows editing treatments, the
     * app type is not 3 and isTreatmentEditingAllowed is false; for example, type 8 opened from an
     * order yields false.
     */
    private void updateAddButtons() {
        view.setLabCount(claimFormSmall != null &&
                        claimFormSmall.claimStatus().canEditTreatments() &&
                        AppConfig.currentType != 3 &&
                        !isTreatmentEditingAllowed(),

                claimFormSmall.showLabAddButton());
    }

    // true for document type 8 when the claim was opened from an order
    private boolean isTreatmentEditingAllowed() {
        // The null check comes first so the Boolean is never unboxed while it is null.
        return AppConfig.currentType == 8 &&
                claimFormSmall.isOpenedFromOrder() != null &&
                claimFormSmall.isOpenedFromOrder();
    }

    private void onSetupComplete() {

    }

    /**
     * Sends no request unless the id, customer insurance and patient are all set.
     */
    public void checkAvailableTreatments() {
        if (claimFormSmall != null && claimFormSmall.id() != null && claimFormSmall.customerInsurance() != null && claimFormSmall.patient() != null) {

            addSubscription(mDataRepository.checkAvailableTreatments(claimFormSmall.customerInsurance().id(), claimFormSmall.patient().id())
                    .observeOn(mUIThread)
                    .subscribe(baseDTO -> handleTreatmentsResponse(baseDTO), this));
        }
    }

    private void handleTreatmentsResponse(BaseDTO baseDTO) {
        if (baseDTO.getStatus() == ResponseStatus.SUCCESS.getStatusCode()) {
            view.showClaimForm(claimFormSmall);
        } else {
            getView().showSnackbarMessage(baseDTO.getMessages().get(0));
        }

    }

    /**
     * Returns the summary's stored value, or 0 when it is null.
     */
    public int getLabAddButtonVisibility() {
        if (claimFormSmall.showLabAddButton() != null) {
            return claimFormSmall.showLabAddButton();
        }
        return 0;
    }
}
