/*
 * Adds appending to BaseListAdapter and fixes the holder type to a positioned holder, so
 * subclasses bind rows knowing their index.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for quantity spinner adapters. Rows are bound with their position, so a subclass can treat
 * a row (for example a hint header) differently.
 */
public abstract class BaseQuantityAdapter<T, VH extends BaseQuantityAdapter.BaseQuantityHolder<T>> extends BaseListAdapter<T, VH> {

    public BaseQuantityAdapter(Context context, List<T> items) {
        super(context, items);
    }

    /**
     * Appends the items after the current ones. A null argument adds nothing.
     */
    public void addItems(List<T> items) {
        // A new list is built and set, so the previous list is not changed in place. With [a, b]
        // shown and [c] added, the adapter gets [a, b, c], and two nulls give an empty list.
        List<T> all = new ArrayList<>();
        if (getItems() != null)
            all.addAll(getItems());
        if (items != null)
            all.addAll(items);
        setItems(all);
    }

    public static class BaseQuantityHolder<T> extends BaseListAdapter.PositionedViewHolder<T> {

        public BaseQuantityHolder(View parentView) {
            super(parentView);
        }
    }
}
