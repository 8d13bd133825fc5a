/*
 * Runs one search at a time. search cancels any earlier request, then sends the query to
 * searchDrugs with the type from getSearchType and the delay from getSearchDelay. The returned
 * items are mapped to SearchItems and shown, or the empty filter state is shown when there are
 * none. The running request is kept in searchSubscription so the next search or onStop can cancel
 * it. Errors show the empty state before the base error handling.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.constants.SearchType;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.dto.request.SearchBody;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SearchFilterView;
import com.fenmetor.livia.utils.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public abstract class BaseSearchPresenter extends BaseDataPresenter {
    protected Subscription searchSubscription;

    private Observable<BaseListDTO<SearchDTO>> searchRequest(SearchBody searchBody) {
        Log.d("time_delay", String.valueOf(System.currentTimeMillis()));
        return this.mDataRepository.searchDrugs(searchBody, getSearchType(), getSearchDelay());
    }

    private void logItemsCount(BaseListDTO baseListDTO) {
        StringBuilder sb = new StringBuilder();
        sb.append("drugDTOBaseListDTO.getItems().size() = ");
        sb.append(baseListDTO.getItems().size());
        Logger.infoObject(this, sb.toString());
    }

    private void showSearchResults(String query, List list) {
        // Null and empty results both show the empty filter, so showFilteredItems never receives
        // an empty list.
        if (list == null || list.size() <= 0) {
            getSearchView().showFilterEmpty();
        } else {
            getSearchView().showFilteredItems(list, query);
        }
    }

    @Override
    protected void showRepeatableError(String message) {
        // Repeatable errors appear as a snackbar, which cancelSearch dismisses when the next
        // search starts.
        getView().showSnackbarMessage(message);
    }

    protected SearchType getSearchType() {
        return SearchType.DRUG;
    }

    protected SearchFilterView getSearchView() {
        return (SearchFilterView) getView();
    }

    @Override
    public BaseView getView() {
        return getSearchView();
    }

    @Override
    public void call(Throwable th) {
        getSearchView().showFilterEmpty();
        super.call(th);
    }

    public void search(String query) {
        cancelSearch();
        // An empty or null query shows the empty filter without a request, after the previous
        // search has already been cancelled.
        if (TextUtils.isEmpty(query)) {
            getSearchView().showFilterEmpty();
            return;
        }
        getSearchView().hideFilter();
        // The query string is captured, so results are shown with the text they were requested
        // for.
        this.searchSubscription = Observable.just(new SearchBody(query)).debounce(100L, TimeUnit.MILLISECONDS).flatMap(searchBody -> searchRequest(searchBody)).doOnNext(baseListDTO -> logItemsCount(baseListDTO)).map(BaseListDTO::getItems).flatMap(Observable::from).map(SearchDTO.MAP_TO_SEARCH_ITEM).toList().observeOn(this.mUIThread).subscribe(list -> showSearchResults(query, list), this);
    }

    public void onSearchItemClicked(SearchItem searchItem) {
        StringBuilder sb = new StringBuilder();
        sb.append("item = ");
        sb.append(searchItem);
        Logger.infoObject(this, sb.toString());
        getView().hideSoftKeyboard();
    }

    protected Long getSearchDelay() {
        // A null delay is passed straight to searchDrugs, and subclasses can return a value
        // instead.
        return null;
    }

    protected void cancelSearch() {
        // dismissSnackbar runs on every cancel, even when no search is running.
        getView().dismissSnackbar();
        Subscription subscription = this.searchSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.searchSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        // Cancelled before super.onStop, so no search result is delivered after the stop.
        cancelSearch();
        super.onStop();
    }
}
