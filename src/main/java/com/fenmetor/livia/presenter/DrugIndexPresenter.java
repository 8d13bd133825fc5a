/*
 * Runs drug index searches and keeps the recent-search history for a search screen. setView must
 * come first, because it stores the SearchResultsView and creates the searchItems list that
 * updateSearchResults fills. searchDrugIndex fetches results, turns the DTO page into SearchItem
 * objects and hands one list to the view on the UI thread. Choosing a result shows it and records
 * its name through UserSessionManager, and loadRecentSearch later reads that history back as
 * comma-separated suggestions.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SearchResultsView;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.SearchDTO;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class DrugIndexPresenter extends BasePresenter {

    protected LiviaExtendedApiService mDataRepository;
    protected UserSessionManager mUserManager;

    private SearchResultsView view;
    private List<SearchItem> searchItems;

    DrugIndexPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void addRecentSearch(String search) {
        Log.d("addItemInRecentSearch", "addItemInRecentSearch");
        mUserManager.addRecentSearch(search);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (SearchResultsView) view;
        searchItems = new ArrayList<>();
    }

    public void clearRecentSearch() {
        mUserManager.clearRecentSearch();
    }

    public void searchDrugIndex(String searchValue) {
        // Each DTO item is mapped on its own and toList gathers them again, so the view gets a
        // single list once the request completes, which may be empty. Failures go to the presenter
        // itself as the error callback.
        Subscription subscribe = mDataRepository.getDrugIndex(searchValue)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(SearchDTO.MAP_TO_SEARCH_ITEM)
                .toList()
                .observeOn(mUIThread)
                .subscribe(this::updateSearchResults, this);
        addSubscription(subscribe);
    }

    private void updateSearchResults(List<SearchItem> items) {
        Log.d("getDrugIndex", items + "");
        // The same list instance is cleared and refilled on every result, so any reference the
        // view kept from an earlier call now holds the new contents.
        searchItems.clear();
        if (items != null) {
            searchItems.addAll(items);
        }
        view.showSearchResults(searchItems);
    }

    public void onSearchItemSelected(SearchItem item) {
        view.showSearchItem(item);
        addRecentSearch(item.name());
    }

    public void loadRecentSearch() {
        String recentSearchRes = mUserManager.getRecentSearch();
        // TextUtils.split returns an empty array for an empty string, so with no stored history
        // nothing is shown. For example, "aspirin,insulin" gives two suggestions.
        String[] parts = TextUtils.split(recentSearchRes, ",");
        List<String> recentSearches = new ArrayList<String>(Arrays.asList(parts));
        if (recentSearches.size() > 0) {
            view.showSuggestions(recentSearches);
        }
    }

}
