/*
 * Search presenter for lab tests on a claim: search fetches lab tests matching the query under the
 * claim's customer insurance, converts them to SearchItem values and passes them to the SearchView
 * on mUIThread, and saveLabTests sends the chosen items to the repository as one request. setView
 * must run first to store the SearchView, and setClaimForm must run before search or saveLabTests,
 * because both read claimForm. Each request is registered through addSubscription and passes this
 * presenter as its error callback.
 */
package com.fenmetor.livia.view.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SearchView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.request.LabTest;
import com.fenmetor.livia.model.dto.request.LabTestRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class LabTestPresenter extends BaseSearchPresenter {

    private SearchView labTestView;
    /**
     * Set only by setClaimForm and null until then, so search or saveLabTests before that call
     * throws a NullPointerException.
     */
    private ClaimFormSmall claimForm;

    public LabTestPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private void onItemAdded(SearchItem item) {

    }

    /**
     * A null or empty list shows the empty filter state instead of a result list.
     */
    private void handleSearchResults(String searchText, List data) {
        Log.d("getDrugIndex", "" + data);
        if (data != null && data.size() > 0) {
            getSearchView().showFilteredItems(data, searchText);
        } else {
            getSearchView().showFilterEmpty();
        }
    }

    private void onLabRequestSaved(BaseDTO status) {
        labTestView.onLabTestsSaved();
    }

    // No search delay is used here.
    @Override
    protected Long getSearchDelay() {
        AppConfig.currentType.intValue();
        return null;
    }

    @Override
    public BaseView getView() {
        return labTestView;
    }

    @Override
    public void search(String query) {
        // Runs cancelSearch before every query; an empty query then stops after showing the empty
        // state and sends no request.
        cancelSearch();
        if (TextUtils.isEmpty(query)) {
            getSearchView().showFilterEmpty();
            return;
        }
        getSearchView().hideFilter();
        // The items of the list response are flattened, each is mapped with
        // SearchDTO.MAP_TO_SEARCH_ITEM, and they are collected back into one list, so
        // handleSearchResults receives a single list per query.
        addSubscription(mDataRepository.searchLabTest(0,20 , query, claimForm.customerInsurance().id())
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                .toList()
                .observeOn(mUIThread)
                .subscribe(data -> handleSearchResults(query, data), this));
    }

    @Override
    public void onSearchItemClicked(SearchItem item) {
        // The base handling runs first; then the view shows the chosen item and clears the filter
        // and the result list.
        super.onSearchItemClicked(item);
        labTestView.showSelectedItem(item);
        getSearchView().showFilterEmpty();
        labTestView.showNoResults();
        onItemAdded(item);
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.labTestView = (SearchView) presenter;
    }

    public void setClaimForm(ClaimFormSmall claimForm, Integer insuranceEntityId) {
        this.claimForm = claimForm;
    }


    /**
     * Builds one request for the claim with one LabTest per item, carrying the item's id and
     * notes. setLabTests is called inside the loop with the same list each time, so after the loop
     * the model holds every item; with an empty list it is never called.
     */
    public void saveLabTests(List<SearchItem> result) {
        final LabTestRequestModel requestModel = new LabTestRequestModel();
        requestModel.setClaimId(claimForm.id());

        final List<LabTest> labTests = new ArrayList<>();
        for (SearchItem item : result){
            LabTest labTest = new LabTest();
            labTest.setTestId(item.id());
            labTest.setDoctorNotes(item.notes());
            labTests.add(labTest);
            requestModel.setLabTests(labTests);
        }
        // On success the view is told through onLabTestsSaved; the returned status is not
        // inspected.
        addSubscription(mDataRepository.saveLabRequest(requestModel)
                .observeOn(mUIThread)
                .subscribe(this::onLabRequestSaved, this));
    }
}
