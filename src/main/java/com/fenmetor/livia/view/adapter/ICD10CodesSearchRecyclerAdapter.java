/*
 * Lists ICD10Code entries using the item_medicine row layout and marks the base class's
 * highlightText inside each title through HighlightingRecyclerAdapter.highlightMatch.
 * highlightText is read again at each bind, so rows bound later use its newest value. A tap on a
 * row sends the holder's last bound code to the listener with a null view and a null action.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ICD10CodesSearchRecyclerAdapter extends HighlightingRecyclerAdapter<ICD10Code, ICD10CodesSearchRecyclerAdapter.ViewHolder> {

    public ICD10CodesSearchRecyclerAdapter(ItemActionListener<ICD10Code> actionListener) {
        super(actionListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), highlightText);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_medicine;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitleTextView;
        private ICD10Code code;

        ViewHolder(View itemView, ItemActionListener<ICD10Code> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(view -> onItemClick(listener, view));
        }

        private void onItemClick(ItemActionListener listener, View view) {
            if (listener != null) {
                listener.onItemAction(code, null, null);
            }
        }

        /**
         * highlightMatch runs only when the full text is non-empty. The code passed in must not be
         * null, since getFullText is called on it straight away.
         */
        void bind(ICD10Code code, String highlightText) {
            this.code = code;
            if (!TextUtils.isEmpty(this.code.getFullText())) {
                HighlightingRecyclerAdapter.highlightMatch(mTitleTextView, this.code.getFullText(), highlightText);
            }
        }
    }
}
