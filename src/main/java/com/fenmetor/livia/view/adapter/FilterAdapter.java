/*
 * Lists filter options as checkable rows, where an entry marked isSelectAll acts as a select-all
 * switch. A tap in a row holder goes through the item action listener into onItemToggled. That
 * method flips the item's selected flag in place, keeps the select-all entry in line with the
 * rest, and redraws all rows. Selection state lives only in the FilterItem objects; the adapter
 * keeps no separate copy.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.FilterItem;

public class FilterAdapter<T> extends BaseRecyclerAdapter<FilterItem<T>, FilterAdapter.ViewHolder> {

    /**
     * Set to false in the constructor. When true, a toggle first clears the item at
     * selectedPosition and then records the tapped item's index.
     */
    private boolean singleChoice;

    /**
     * RecyclerView.NO_POSITION (-1) stands for no single choice yet, which the >= 0 check in
     * onItemToggled relies on.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public FilterAdapter() {
        super(null);
        this.singleChoice = false;
    }

    /**
     * Skips the select-all entry and returns false at the first unselected item. An empty list
     * yields true.
     */
    private boolean allSelected() {
        boolean selected = true;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isSelectAll() && !items.get(i).isSelected()) {
                selected = false;
                break;
            }
        }
        return selected;
    }

    /**
     * Example with entries All, A and B, all off. Tapping A selects A, and nothing else changes
     * because B is still off. Tapping B then finds every other entry on, so All is checked too.
     * Tapping A again unchecks both A and All. Tapping All while it is off turns every entry on,
     * All included.
     */
    private void onItemToggled(FilterItem<T> item) {

        if (singleChoice) {
            if (selectedPosition >= 0) {
                FilterItem<T> filterItem = getItem(selectedPosition);
                filterItem.setSelected(false);
            }
            selectedPosition = indexOfItem(item);
        }

        if (item.isSelectAll()) {
            setAllChecked(!item.isSelected());
        } else {
            item.setSelected(!item.isSelected());

            if (!item.isSelected()) {
                setSelectedChecked(false);
            } else if (allSelected()) {
                setAllChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    // Returns the "select all" entry, if there is one
    private FilterItem<T> findSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelectAll()) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        // The view and action arguments are ignored, so every tap counts as a toggle.
        return new ViewHolder(itemView, new ItemActionListener<FilterItem<T>>() {
            @Override
            public void onItemAction(FilterItem<T> item, View view, String action) {
                onItemToggled(item);
            }
        });
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_filter;
    }

    private void setAllChecked(boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(checked);
        }
    }

    // Sets the state of the "select all" entry
    private void setSelectedChecked(boolean checked) {
        FilterItem<T> item = findSelectedItem();
        if (item != null) {
            item.setSelected(checked);
        }
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {


        @BindView(R.id.cb_tv)
        AppCompatCheckedTextView appCompatCheckedTextView;
        @BindView(R.id.tv_attention)
        TextView attention;

        ItemActionListener<FilterItem<T>> listener;

        ViewHolder(View itemView, ItemActionListener<FilterItem<T>> listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }


        /**
         * A highlighted item is drawn checked and is also marked selected in its data during
         * binding. After the row is drawn, the highlight has become a real selection.
         */
        void bind(final FilterItem<T> item) {
            if (appCompatCheckedTextView != null) {

                appCompatCheckedTextView.setChecked(item.isSelected() ? true : item.isHighlighted());
                if (item.isHighlighted()) {
                    item.setSelected(item.isHighlighted());
                }
                if (item != null && item.getTitle() != null) {
                    appCompatCheckedTextView.setText(item.getTitle());
                    appCompatCheckedTextView.setOnClickListener(v -> onItemClick(item, v));
                }
                attention.setVisibility(item.isExpandable() ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * The highlight is cleared before the listener runs, so later binds show only the selected
         * flag.
         */
        private void onItemClick(FilterItem<T> item, View itemView) {
            if (listener != null) {
                if (item.isHighlighted()) item.setHighlighted(false);
                listener.onItemAction(item, null, null);
            }

        }
    }
}
