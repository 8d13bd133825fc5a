/*
 * Shows countries in a list, each row with a dialing code and a flag image, on top of
 * BaseListAdapter. It supplies the item_phone_code layout and a Holder factory to the base class.
 * Holder.bind calls the base bind first, then formats the code through the phone_code string and
 * passes the flag reference to ImageLoader.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.List;

public class FlagsAdapter extends BaseListAdapter<Country, FlagsAdapter.Holder> {

    public FlagsAdapter(Context context, List<Country> items) {
        super(context, items);
    }

    @Override
    Holder instantiateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_phone_code;
    }

    public static class Holder extends BaseListAdapter.ItemViewHolder<Country> {

        @BindView(R.id.tv_country_name)
        TextView mCountyNameTextView;

        @BindView(R.id.tv_phone_code)
        TextView mCodeTextView;

        @BindView(R.id.iv_flag)
        ImageView mFlagImageView;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(Country item) {
            super.bind(item);

            // phone_code is a format string that takes phoneCountryCode as its argument.
            mCodeTextView.setText(mCodeTextView.getContext().getString(R.string.phone_code, item.phoneCountryCode()));
            ImageLoader.loadImage(mFlagImageView.getContext(), mFlagImageView, item.flag());
        }
    }
}
