/*
 * Holds one row of a filter list: a title, an optional typed value, a list of sub-items and flags
 * for selection, highlight, expansion and the "select all" role. Rows start selected, and the
 * value and the expandable flag are fixed by whichever constructor is used.
 */
package com.fenmetor.livia.view.widgets;

import java.util.ArrayList;
import java.util.List;

public class FilterItem<T> {

    /**
     * The getter returns this same list, so callers fill it in place; FilterLayout merges these
     * lists from the selected rows.
     */
    private List<T> subItems = new ArrayList<>();
    /**
     * Defaults to true, so a new row counts as selected until setSelected(false) is called.
     */
    private boolean selected = true;
    private String title;
    private T value;
    private boolean selectAll = false;
    private boolean highlighted;

    private final boolean expandable;


    /**
     * Builds a row with no value; with selectAll true it marks the entry that FilterLayout leaves
     * out of its results.
     */
    public FilterItem(String itemTitle, boolean selectAll) {
        title = itemTitle;
        subItems = new ArrayList<>();
        this.selectAll = selectAll;
        expandable = false;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public String getTitle() {
        return title;
    }

    public T getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }


    public FilterItem(String itemTitle, T value) {
        title = itemTitle;
        subItems = new ArrayList<>();
        this.value = value;
        expandable = false;
    }

    /**
     * The only constructor that can make a row expandable.
     */
    public FilterItem(String itemTitle, T value, boolean expandable) {
        title = itemTitle;
        subItems = new ArrayList<>();
        this.value = value;
        this.expandable = expandable;
    }
}
