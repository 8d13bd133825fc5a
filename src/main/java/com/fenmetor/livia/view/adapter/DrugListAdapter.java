/*
 * Shows SearchItem results as rows of a RecyclerView through BaseRecyclerAdapter. Each row uses
 * layout_drug_item. bindViewHolder passes the item at a position to ViewHolder.bind, which writes
 * the name and, for apiType 0 only, the API name. bind also attaches a fresh click handler to the
 * row, which reports the item to the adapter's listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.SearchItem;

public class DrugListAdapter extends BaseRecyclerAdapter<SearchItem, DrugListAdapter.ViewHolder> {


    public DrugListAdapter(ItemActionListener<SearchItem> listener) {
        super (listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind (getItem (position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder (view, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_drug_item;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_name)
        TextView tvName;
        @BindView(R.id.ll_row)
        LinearLayout mLLRow;
        @BindView(R.id.tv_item_name_api)
        TextView tvTextApiName;
        /**
         * Set from the adapter's listener at construction; bind's click handler calls it directly.
         */
        private ItemActionListener<SearchItem> listener;

        public ViewHolder(View itemView, final ItemActionListener<SearchItem> listener) {
            super (itemView);
            ButterKnife.bind (this, itemView);
            this.listener = listener;
        }

        /**
         * The item must be non-null, because its name is read at once.
         */
        public void bind(final SearchItem item) {

            tvName.setText (item.name ());
            // Only apiType 0 shows apiName. A null or any other apiType keeps the line visible
            // with empty text, which also wipes a name left over from a recycled row.
            if(item.apiType () != null && item.apiType ()==0){
                tvTextApiName.setVisibility (View.VISIBLE);
                tvTextApiName.setText (item.apiName ());

            } else {
                tvTextApiName.setVisibility (View.VISIBLE);
                tvTextApiName.setText ("");
            }

            // A new listener is attached on each bind so that it captures this item; a recycled
            // row then reports the item it now shows, passing the row layout as the view and an
            // empty string.
            mLLRow.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    listener.onItemAction (item, mLLRow,"");
                }
            });

        }
    }
}
