/*
 * Loads the customer's lab results page by page into a LabResultsView and keeps every loaded item,
 * so that a reload can redraw them without a new request. loadItems clears the error text and
 * waits 100 ms. It then calls mDataRepository.getLabRequestForCustomer with the offset,
 * nextPageTrigger and the inherited lastQuery, and gathers the page items into one list. On
 * mUIThread it first updates hasMore and loading, then appends and shows the items. setView must
 * run before any load, because the typed view is used directly. clearItems empties the cache, and
 * reload chooses between the cache and the base reload.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.contract.LabResultsView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CustomerLabPresenter extends BaseListPresenter {

    private LabResultsView view;
    private List<LabResponseModel> labResponses;

    public CustomerLabPresenter() {
        // Holds every page appended so far, in arrival order; only clearItems empties it.
        labResponses = Collections.synchronizedList(new ArrayList<>());
        BaseApplication.getAppComponent().injectCustomerLabPresenter(this);
    }

    @Override
    protected void loadItems(int offset, int nextPageTrigger) {
        super.loadItems(offset, nextPageTrigger);

        view.showErrorText(null);
        getView().hideLoadingIndicator();

        // The from/toList pair puts the page items back into one List. An empty page therefore
        // still emits an empty list, which lets onLabsLoaded stop paging. Errors go to this
        // presenter as the error action.
        subscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(trend -> requestLabPage(offset, nextPageTrigger, trend))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::onLabsLoaded)
                .subscribe(this::appendLabs, this);
    }

    private Observable<BaseListDTO<LabResponseModel>> requestLabPage(int offset, int nextPageTrigger, Integer wantTrend) {
        return mDataRepository.getLabRequestForCustomer(offset, nextPageTrigger, lastQuery);
    }

    private void onLabsLoaded(List<LabResponseModel> labResponseModels) {
        // Paging goes on only while pages bring items: a page of 3 items leaves hasMore true, and
        // a page of 0 sets it false.
        hasMore = labResponseModels.size() > 0;
        loading = false;
    }

    private void appendLabs(List<LabResponseModel> labResponseModels) {
        labResponses.addAll(labResponseModels);
        // Only the new page is passed to the view, so the view appends it to what it already
        // shows.
        view.showLabResults(labResponseModels);
        view.hideLoadingIndicator();
    }

    @Override
    protected void clearItems() {
        labResponses.clear();
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    @Override
    public void reload() {
        // A non-empty cache is redrawn after clearing the view, and no request is made. Only an
        // empty cache falls back to the base reload.
        if (labResponses != null && labResponses.size() != 0) {
            view.clearList();
            view.showLabResults(labResponses);
        } else super.reload();
    }

    public void openLab(LabResponseModel labResponse) {
        view.showLabResult(labResponse);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // The cast throws ClassCastException if the view is not a LabResultsView.
        this.view = (LabResultsView) view;
    }
}
