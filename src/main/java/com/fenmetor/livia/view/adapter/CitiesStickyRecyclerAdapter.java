/*
 * Shows City rows in the item_city layout and groups them under country headers through the
 * StickyHeaderAdapter interface. Each row holder keeps its City and passes taps on the city name
 * to the adapter's listener. Headers are inflated from item_city_country_divider and show the
 * country name of the City at the same position.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.City;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Cities list with country headers. onCreateHeaderViewHolder() creates a header holder,
 * onBindHeaderViewHolder() binds it and getHeaderId() gives the header id for a row.
 */
public class CitiesStickyRecyclerAdapter extends BaseRecyclerAdapter<City, CitiesStickyRecyclerAdapter.ViewHolder> implements StickyHeaderAdapter<CitiesStickyRecyclerAdapter.HeaderViewHolder> {

    public CitiesStickyRecyclerAdapter(BaseRecyclerAdapter.ItemActionListener<City> listener) {
        super(listener);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        // Each holder gets the adapter's listener, so a tap can be forwarded from the holder
        // itself.
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_city;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    /**
     * Custom header view holder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country)
        TextView tvCountryDivider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null city leaves in place the text that a recycled header showed before.
         */
        public void bindCountry(City city) {
            if (city != null) {
                tvCountryDivider.setText(city.countryName());
            }
        }
    }

    /**
     * Example: rows whose countryId is 3, 3 and 7 get header ids 3, 3 and 7. countryId() is
     * checked for null before it is unboxed to long.
     */
    @Override
    public long getHeaderId(int position) {
        // getHeaderId() returns the row's country id. Rows with no city or no country id all get header id
        // 0.
        return getItem(position) != null && getItem(position).countryId() != null ? getItem(position).countryId() : 0L;
    }

    @Override
    public CitiesStickyRecyclerAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city_country_divider, parent, false);
        return new CitiesStickyRecyclerAdapter.HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int position) { // binding headerView
        if (viewHolder != null) {
            viewHolder.bindCountry(getItem(position));
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city)
        TextView tvCity;

        @BindView(R.id.tv_country)
        TextView tvCountry;

        private City city;

        private BaseRecyclerAdapter.ItemActionListener<City> listener;

        public ViewHolder(View itemView, BaseRecyclerAdapter.ItemActionListener<City> mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listener = mListener;
        }

        /**
         * Only tvCity gets the click listener, so a tap elsewhere in the row reaches no listener
         * through this holder. tvCountry is not null-checked here, but its binding lookup is
         * required.
         */
        private void bindContent() {
            if (tvCity != null && city != null) {
                tvCity.setText(city.name());
                tvCountry.setText(city.countryName());
                tvCity.setOnClickListener(this::onItemClick);
            }
        }

        private void onItemClick(View view) {
            if (listener != null) {
                // The listener gets the held City, with a null view and a null third argument.
                listener.onItemAction(city, null, null);
            }
        }

        /**
         * A null city still replaces the held one but skips bindContent, so the old texts and
         * click listener stay and a later tap reports a null city.
         */
        public void bind(City city) {
            this.city = city;
            if (city != null) {
                bindContent();
            }
        }
    }
}
