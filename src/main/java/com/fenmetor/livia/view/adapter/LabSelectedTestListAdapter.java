/*
 * Lists the tests chosen so far, one row per SearchItem, showing its name with delete and edit
 * icons. BaseRecyclerAdapter calls createViewHolder, then bindViewHolder, which passes the item at
 * each position to ViewHolder.bind. Row taps, delete taps and edit taps all go to the single
 * listener passed to the constructor, each with an empty action string. The listener must
 * therefore tell them apart by the view it receives.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.SearchItem;

public class LabSelectedTestListAdapter extends BaseRecyclerAdapter<SearchItem, LabSelectedTestListAdapter.ViewHolder> {

    public LabSelectedTestListAdapter(ItemActionListener<SearchItem> listener) {
        super(listener);

    }

    @Override
    protected void bindViewHolder(LabSelectedTestListAdapter.ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position));
        }
    }

    @Override
    protected LabSelectedTestListAdapter.ViewHolder createViewHolder(View v, int viewType) {
        return new LabSelectedTestListAdapter.ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.lab_request_customer;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.ll_view_holder) LinearLayout llViewHolder;
        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.iv_edit) ImageView ivEdit;

        private final ItemActionListener<SearchItem> clickListener;

        public ViewHolder(View itemView, ItemActionListener<SearchItem> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.clickListener = listener;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row tap looks up the item at click time by adapter position and passes
                    // the whole row view.
                    listener.onItemAction(getItem(getAdapterPosition()), itemView, "");
                }
            });
        }

        public void bind(final SearchItem item) {
            tvName.setText(item.name());

            // The icon listeners are set again on every bind and capture the item being bound,
            // replacing those of any earlier item this recycled holder showed. Each one passes the
            // tapped icon itself as the view.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(item, view, "");
                }
            });

            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(item, view, "");
                }
            });
        }
    }
}
