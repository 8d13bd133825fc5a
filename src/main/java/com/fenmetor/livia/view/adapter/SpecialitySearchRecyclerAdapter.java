/*
 * Lists DoctorSpeciality search results, each as a title row in item_medicine with the search text
 * marked. bindViewHolder passes the item and the adapter's current highlightText to the holder.
 * The holder hands both to HighlightingRecyclerAdapter.highlightMatch. A row click reports the
 * holder's last bound item to the ItemActionListener, with null for both other arguments.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

public class SpecialitySearchRecyclerAdapter extends HighlightingRecyclerAdapter<DoctorSpeciality, SpecialitySearchRecyclerAdapter.ViewHolder> {

    public SpecialitySearchRecyclerAdapter(ItemActionListener<DoctorSpeciality> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // highlightText is read at bind time, so a new query shows only on rows that are bound
            // again.
            holder.bind(getItem(position), highlightText);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_medicine;
    }

    /**
     * The class is static, so it holds no reference to the adapter. The listener comes in through
     * the constructor and is captured by the click lambda.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private DoctorSpeciality item;

        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        ViewHolder(View itemView, final ItemActionListener<DoctorSpeciality> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(view -> {
                onItemClick(listener, view);
            });
        }

        private void onItemClick(ItemActionListener listener, View view) {
            // With a null listener, a click does nothing.
            if (listener != null) {
                listener.onItemAction(item, null, null);
            }
        }

        void bind(DoctorSpeciality item, String highlightText) {
            this.item = item;
            // For a null item, highlighting is skipped and the title keeps its current text.
            if (item != null) {
                HighlightingRecyclerAdapter.highlightMatch(mTitleTextView, item.name(), highlightText);
            }
        }
    }
}
