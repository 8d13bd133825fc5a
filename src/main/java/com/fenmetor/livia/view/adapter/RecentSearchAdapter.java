/*
 * Lists recent search strings, each row showing its string and reporting a tap on the row layout
 * to the listener, together with that layout view and an empty string. ViewHolder is an inner
 * class, so each holder keeps a reference to its adapter, and it stores the listener passed in
 * when it is created.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

public class RecentSearchAdapter extends BaseRecyclerAdapter<String, RecentSearchAdapter.ViewHolder> {


	public RecentSearchAdapter(BaseRecyclerAdapter.ItemActionListener<String> itemClickListener) {
		super(itemClickListener);
	}

	@Override
	protected void bindViewHolder(ViewHolder vh, int position, int viewType) {
		if (vh != null) {
			vh.bind(getItem(position));
		}
	}

	@Override
	protected ViewHolder createViewHolder(View itemView, int viewType) {
		return new ViewHolder(itemView, listener);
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


		private BaseRecyclerAdapter.ItemActionListener<String> listener;

		public ViewHolder(View view, BaseRecyclerAdapter.ItemActionListener<String> listener) {
			super(view);
			ButterKnife.bind(this, view);
			this.listener = listener;
		}


		public void bind(final String name) {

			tvName.setText(name);

			// A fresh listener is attached on each bind and captures this name, so a recycled row
			// reports the item it now shows.
			mLLRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onItemAction(name, mLLRow, "");
				}
			});

		}
	}

}
