/*
 * Hosts a vertical RecyclerView backed by a FilterAdapter of FilterItem rows and reads the user's
 * choices back out of it. The constructor inflates the layout, finds the views and builds the
 * adapter, so the public methods can use adapter from then on. Callers load rows with
 * setFilterItems and may add or drop a leading "select all" row. They then read either the
 * selected values or the merged sub-items of the selected rows, and both reads skip the "select
 * all" row.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.adapter.FilterAdapter;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter list view
 */

public abstract class FilterLayout<T> extends LinearLayout {

    private boolean animationsEnabled = true;

    private RecyclerView recyclerView;
    public FilterAdapter<T> adapter;

    private LinearLayout mainLayout;

    public FilterLayout(Context context, AttributeSet attrs, boolean animationsEnabled) {
        super(context, attrs);
        inflate(getContext(), R.layout.filter_view, this);
        // Must be set before setupListeners, which builds the recycler and reads this flag.
        this.animationsEnabled = animationsEnabled;
        findViews();
        setupListeners();
    }

    private void findViews() {
        recyclerView = findViewById(R.id.filter_recycler);
        mainLayout = findViewById(R.id.main_linear);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Both the item animator and the divider decoration are added only when the flag is on.
        if (animationsEnabled) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        }

        adapter = new FilterAdapter<>();
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        mainLayout.setOnClickListener(v -> {
            // consumes clicks on the layout
        });
        setupRecycler();
    }

    public void setSelectAllVisible(boolean selectAllVisible) {
        if (selectAllVisible) {
            adapter.insertItem(0, new FilterItem<T>(getContext().getString(R.string.select_all), true));
        } else {
            // Only a first row flagged as select-all is removed; any other first row stays.
            if (((FilterItem) adapter.getItems().get(0)).isSelectAll()) {
                adapter.removeItem(0);
            }
        }
    }

    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < adapter.getDataCount(); i++) {
            // The select-all row has no value, so it is left out; e.g. rows [select all, A
            // selected, B unselected] yield [A].
            if (adapter.getItem(i).isSelected() && !adapter.getItem(i).isSelectAll()) {
                items.add(adapter.getItem(i).getValue());
            }
        }
        return items;
    }

    public List<T> getEnabledFilterIDs() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < adapter.getDataCount(); i++) {
            if (adapter.getItem(i).isSelected() && !adapter.getItem(i).isSelectAll()) {
                // Adds each selected row's whole sub-item list, so rows with sub-items [1,2] and
                // [3] give [1,2,3]; a selected row with no sub-items adds nothing.
                items.addAll(adapter.getItem(i).getSubItems());
            }
        }
        return items;
    }

    /**
     * Sets the same selection flag on every row, the select-all row included.
     */
    public void setDefaultState(boolean value) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ((FilterItem) adapter.getItems().get(i)).setSelected(value);
        }
    }

    public void setFilterItems(List<FilterItem<T>> filterItems) {
        adapter.replaceItems(filterItems);
    }
}
