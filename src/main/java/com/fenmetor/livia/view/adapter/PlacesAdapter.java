/*
 * Shows a list of Place items, each row filling a primary and a secondary name from its place and
 * reporting taps to the listener passed in. The base adapter drives the flow: getLayoutRes gives
 * the row layout, createViewHolder gives a holder wired to the listener, and bindViewHolder fills
 * that holder for a position. The holder keeps the last place bound to it, so a click reports
 * whichever place the recycled row is showing now.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Place;

public class PlacesAdapter extends BaseRecyclerAdapter<Place, PlacesAdapter.ViewHolder> {

    public PlacesAdapter(ItemActionListener<Place> listener) {
        super(listener);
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
        return R.layout.item_place;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Place place;

        @BindView(R.id.tv_primary_name)
        TextView mPrimaryNameTv;
        @BindView(R.id.tv_secondary_name)
        TextView mSecondaryNameTv;


        ViewHolder(View itemView, ItemActionListener<Place> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        /**
         * The second and third arguments are always null here, and a tap before any bind reports a
         * null place.
         */
        private void onItemClick(ItemActionListener listener, View v) {
            if (listener != null) {
                listener.onItemAction(place, null, null);
            }
        }

        void bind(Place place) {
            this.place = place;
            mPrimaryNameTv.setText(place.primaryName());
            // A null secondary name clears the text left by an earlier bind.
            if (place.secondaryName() != null){
                mSecondaryNameTv.setText(place.secondaryName());
            } else {
                mSecondaryNameTv.setText(null);
            }
        }

    }

}
