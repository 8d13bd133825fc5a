/*
 * Shows string suggestions, a list of search results, or a single SearchItem.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.List;

public interface SearchResultsView extends BaseView {
    void showSuggestions(List<String> suggestions);
    void showSearchResults(List<SearchItem> searchItems);
    void showSearchItem(SearchItem searchItem);
}
