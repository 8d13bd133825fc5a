/*
 * Shows a list of banners as image rows by giving BaseRecyclerAdapter the row layout, a holder for
 * each row and the banner for each position. Each holder has ButterKnife fill ivBanner through
 * AddAdapter$ViewHolder_ViewBinding. Every bind then loads the banner image and reports taps to
 * the listener that was passed to the adapter.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.utils.ImageLoader;

public class AddAdapter extends BaseRecyclerAdapter<BannerList, AddAdapter.ViewHolder> {

    public AddAdapter(ItemActionListener<BannerList> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_drug_susitute_item_add_show;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindBanner(getItem(position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemActionListener<BannerList> listener;

        @BindView(R.id.iv_banner)
        ImageView ivBanner;

        public ViewHolder(View itemView, ItemActionListener<BannerList> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Loads the banner's image into ivBanner, passing 6 and color_gray_light, then replaces
         * any earlier click listener. The new listener reports this banner, the view and an empty
         * string, so a recycled holder reports only the banner it was bound to last.
         */
        public void bindBanner(BannerList banner) {
            ImageLoader.loadRoundedTintedImage(6, ivBanner.getContext(), ivBanner, banner.getImage(), R.color.color_gray_light);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(banner, ivBanner, "");
                }
            });
        }
    }
}
