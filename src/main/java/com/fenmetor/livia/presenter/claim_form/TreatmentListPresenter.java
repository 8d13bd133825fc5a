/*
 * Shows the treatments of one claim page by page and handles clicks, deletes and an order check on
 * them. setView recomputes whether treatments can be edited, clears the view's list and loads at
 * the inherited offset with 20 items; showLoading loads again the same way. Each load waits 100
 * ms, drops null DTOs and maps the rest through TreatmentDTO.MAP. An empty page sets hasMore to
 * false. setClaimForm must come before setView, because the load and the edit check read the
 * claim.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ResponseStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.ClaimFormListView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class TreatmentListPresenter extends BaseLoadMorePresenter {

    private ClaimFormListView view;
    private ClaimFormSmall claimForm;

    public TreatmentListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // A claim without an id loads nothing, and the loading indicator is left as it was.
        if (claimForm != null && claimForm.id() != null)
            addSubscription(
                    Observable
                            .just(1)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .flatMap(response -> requestTreatments(limit, response))
                            .map(BaseListDTO::getItems)
                            .flatMap(Observable::from)
                            .filter(response -> response != null)
                            .flatMap(TreatmentDTO.MAP)
                            .toList()
                            .observeOn(mUIThread)
                            .doOnNext(this::onTreatmentsLoading)
                            .subscribe(this::onTreatmentsShown, this));
    }

    /**
     * True only when currentType is 8 and the claim's flag is set; a null flag counts as false.
     */
    private boolean isOpenedFromOrder() {
        return AppConfig.currentType == 8
                && claimForm.isOpenedFromOrder() != null && claimForm.isOpenedFromOrder();
    }

    /**
     * On a non-success status, the first message in the response is shown and the claim form is
     * not opened.
     */
    private void onOrderChecked(BaseDTO response) {
        if(response.getStatus() == ResponseStatus.SUCCESS.getStatusCode()) {
            view.showClaimForm(claimForm);
        } else {
            getView().showSnackbarMessage(response.getMessages().get(0));
        }
    }

    /**
     * position is the index passed to deleteTreatment. The row is removed only after the server
     * replies, and the dialog is dismissed only on this success path.
     */
    private void onTreatmentDeleted(int position, BaseDTO response) {
        view.removeTreatment(position);
        getView().dismissProgressDialog();
    }

    private Observable<BaseListDTO<TreatmentDTO>> requestTreatments(int limit, Integer response) {
        return mDataRepository.getTreatmentsByClaim(offset, limit, claimForm.id());
    }

    /**
     * Zero items in a page sets hasMore to false, which ends further loads by the base class.
     */
    private void onTreatmentsLoading(List<Treatment> items) {
        hasMore = items.size() > 0;
        loading = false;
    }

    private void onTreatmentsShown(List<Treatment> items) {
        view.showTreatments(items);
        getView().hideLoadingIndicator();
    }


    // public methods

    public void setClaimForm(ClaimFormSmall claimFormSmall) {
        this.claimForm = claimFormSmall;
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

    // view communication

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (ClaimFormListView) presenter;
        refreshView();
    }

    private void prepareList() {
    }

    /**
     * Editable only when the claim's status allows it, currentType is not 3 and the claim was not
     * opened from an order. A null claim makes it false.
     */
    private void updateEditable() {
        view.setTreatmentsEditable(claimForm != null && claimForm.claimStatus().canEditTreatments()
                && AppConfig.currentType != 3
                && !isOpenedFromOrder()
        );
    }

    private void refreshView() {
        updateEditable();
        prepareList();
        view.clearList();
        loadItems(offset, 20);
    }

    /**
     * A treatment tied to an order opens that order; otherwise its details open by id. Null or
     * id-less treatments are ignored.
     */
    public void onTreatmentClicked(Treatment treatment) {
        if (treatment != null && treatment.id() != null) {
            if (treatment.order() != null) {
                view.showOrder(treatment.order());
            } else {
                view.showTreatmentDetails(treatment.id());
            }
        }
    }

    /**
     * Needs an id, an insurance and a patient on the claim; otherwise no request is sent and
     * nothing is shown.
     */
    public void checkOrder() {
        if(claimForm != null && claimForm.id() != null && claimForm.customerInsurance() != null && claimForm.patient() != null)
            addSubscription(
                    mDataRepository.checkAvailableTreatments(claimForm.customerInsurance().id(), claimForm.patient().id())
                            .observeOn(mUIThread)
                            .subscribe(this::onOrderChecked, this));
    }

    /**
     * A negative position or a missing id skips the request and shows no dialog.
     */
    public void deleteTreatment(Treatment treatment, int position) {
        if(treatment != null && treatment.id() != null && position >= 0) {
            getView().showProgressDialog();
            addSubscription(
                    mDataRepository.deleteTreatment(treatment.id())
                            .observeOn(mUIThread)
                            .subscribe(response ->
                                onTreatmentDeleted(position, response)
                                , this)
            );
        }
    }
}
