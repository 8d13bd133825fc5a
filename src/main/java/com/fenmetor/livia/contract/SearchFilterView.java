/*
 * Shows filtered search items with their initial query, an empty state, or hides the filter.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

import java.util.List;

public interface SearchFilterView extends BaseView {
    void showFilterEmpty();
    void showFilteredItems(List<SearchItem> filteredItems, String initialQuery);
    void hideFilter();

}
