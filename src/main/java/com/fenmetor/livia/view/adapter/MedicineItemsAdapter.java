/*
 * Shows search results as medicine rows whose title highlights the current search text.
 * HighlightingRecyclerAdapter holds highlightText, and bindViewHolder passes it with each item to
 * ViewHolder.bind, which also stores the item for later clicks. A tap on the row or on the title
 * reports the item to the constructor's listener with a null view and a null action.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.SpanUtils;

public class MedicineItemsAdapter
        extends HighlightingRecyclerAdapter<SearchItem, MedicineItemsAdapter.ViewHolder> {

    public MedicineItemsAdapter(BaseRecyclerAdapter.ItemActionListener<SearchItem> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_medicine_update;
    }

    @Override
    protected MedicineItemsAdapter.ViewHolder createViewHolder(View v, int viewType) {
        return new MedicineItemsAdapter.ViewHolder(v, listener);
    }

    @Override
    protected void bindViewHolder(MedicineItemsAdapter.ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), highlightText);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView mTitleTextView;
        private BaseRecyclerAdapter.ItemActionListener<SearchItem> clickListener;
        private SearchItem item;

        ViewHolder(final View itemView,final BaseRecyclerAdapter.ItemActionListener<SearchItem> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);

            this.clickListener = clickListener;

            // The row listener reads the item field at click time, so it reports whichever item
            // was last bound; before the first bind it passes null.
            itemView.setOnClickListener(v -> onViewClick(clickListener, v));
        }

        private void notifyClick(SearchItem item, View v) {
            if (clickListener != null) {
                clickListener.onItemAction(item, null, null);
            }
        }

        private void onViewClick(BaseRecyclerAdapter.ItemActionListener clickListener, View v) {
            if (clickListener != null) {
                clickListener.onItemAction(item, null, null);
            }
        }

        // Shows the name followed by the API name, styled with the regular font
        private static void setTitle(TextView textView, SearchItem searchItem) {
            // For the name Paracetamol and the apiName 500 mg, the text becomes Paracetamol
            // followed by two spaces and 500 mg, and apiName is handed over as the suffix to
            // style.
            SpanUtils.setSuffixStyled(
                    searchItem.name() + "  " + searchItem.apiName(),
                    searchItem.apiName(),
                    textView,
                    textView.getContext().getString(R.string.font_pop_regular));
        }

        void bind(SearchItem SearchItem, String highlightText) {
            item = SearchItem;
            // With currentType 8 and a non-empty apiName, the title shows the name plus apiName
            // without search highlighting. Every other case highlights matches of highlightText in
            // the name alone.
            if (AppConfig.currentType == 8) {
                if(TextUtils.isEmpty(SearchItem.apiName())){
                    highlightMatch(mTitleTextView, SearchItem.name(), highlightText);
                }else{
                    setTitle(mTitleTextView, SearchItem);
                }
            }else{
                highlightMatch(mTitleTextView, SearchItem.name(), highlightText);
            }
            // The title gets its own listener, replaced on each bind with one that captures this
            // item. Taps on the title report the item directly, while taps elsewhere in the row go
            // through the row listener.
            mTitleTextView.setOnClickListener(v -> notifyClick(SearchItem, v));
        }
    }
}
