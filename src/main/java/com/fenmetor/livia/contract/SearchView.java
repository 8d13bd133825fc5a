/*
 * Shows no results or a selected SearchItem, and is notified when lab tests are saved.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.SearchItem;

public interface SearchView extends BaseView {
    void showNoResults();
    void showSelectedItem(SearchItem searchItem);

    void onLabTestsSaved();
}
