/*
 * Loads the doctor's lab results page by page into a LabResultsListView and caches what it has
 * received. The pipeline waits 100 ms, calls mDataRepository.getLabRequestForDoctor with offset,
 * nextPageTrigger and lastQuery, and flattens the page into one list. On mUIThread it updates
 * hasMore and loading before appending and showing the items. setView stores the typed view and at
 * once reloads, so assigning a view always starts a request. Unlike a cache-based redraw, reload
 * here always goes to loadFirstPage, which fetches again with the inherited offset.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.contract.LabResultsListView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DoctorLabPresenter extends BaseListPresenter {

    private LabResultsListView view;
    private List<LabResponseModel> labResponses;

    public DoctorLabPresenter() {
        // Keeps every item appended since the last clearItems; nothing in this class reads it back
        // for display.
        labResponses = Collections.synchronizedList(new ArrayList<>());
        BaseApplication.getAppComponent().injectDoctorLabPresenter(this);
    }

    @Override
    protected void loadItems(int offset, int nextPageTrigger) {
        super.loadItems(offset, nextPageTrigger);

        view.showErrorText(null);
        getView().hideLoadingIndicator();

        // Errors go to this presenter as the error action. An empty page still emits an empty list
        // through toList, which ends paging.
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
        return mDataRepository.getLabRequestForDoctor(offset, nextPageTrigger, lastQuery);
    }

    private void onLabsLoaded(List<LabResponseModel> labResponseModels) {
        // For example, 20 items keep hasMore true, while 0 items set it false and stop further
        // pages.
        hasMore = labResponseModels.size() > 0;
        loading = false;
    }

    private void appendLabs(List<LabResponseModel> labResponseModels) {
        labResponses.addAll(labResponseModels);
        view.showLabResults(labResponseModels);
        view.hideLoadingIndicator();
    }

    @Override
    protected void clearItems() {
        labResponses.clear();
    }

    public void loadFirstPage() {
        // Uses the inherited offset field as it currently stands, and 20 as nextPageTrigger. It
        // therefore starts at offset 0 only if the base class holds 0.
        loadItems(offset, 20);
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    @Override
    public void reload() {
        // Always issues a new request; the cached labResponses are not redrawn.
        loadFirstPage();
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (LabResultsListView) view;
        // The view must be assigned before reload, because loadItems calls view methods right
        // away.
        reload();
    }

    public void openLab(LabResponseModel labResponse) {
        view.showLabResult(labResponse);
    }
}
