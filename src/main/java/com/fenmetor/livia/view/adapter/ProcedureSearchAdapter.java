/*
 * A thin layer over HighlightingRecyclerAdapter: setQuery stores the highlight text and setItems
 * swaps the result list. After a new search, set the query before the items so the new rows show
 * it.
 */
package com.fenmetor.livia.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Search results whose rows mark the text of the current query.
 */
public abstract class ProcedureSearchAdapter<T, VH extends RecyclerView.ViewHolder> extends HighlightingRecyclerAdapter<T, VH> {

    public ProcedureSearchAdapter(ItemActionListener<T> listener) {
        super(listener);
    }

    /**
     * Stores the query to highlight. Rows show it when they are next bound, for example after
     * setItems.
     */
    public void setQuery(String query) {
        setHighlightText(query);
    }

    /**
     * Replaces the results. A null list leaves the adapter empty.
     */
    public void setItems(List<? extends T> items) {
        replaceItems(items);
    }
}
