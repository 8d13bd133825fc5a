/*
 * Lists image URLs as cards, and ImageLoader loads each one into an image view. The adapter hands
 * its own listener to each holder, and tapping a card reports the URL that the holder last bound.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.ImageLoader;

public class CardImagesRecyclerAdapter extends BaseRecyclerAdapter<String, CardImagesRecyclerAdapter.ViewHolder> {

    public CardImagesRecyclerAdapter(BaseRecyclerAdapter.ItemActionListener<String> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(CardImagesRecyclerAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_card_image;
    }

    @Override
    protected CardImagesRecyclerAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_card_image)
        ImageView mCardImage;

        @BindView(R.id.cv_card_for_image)
        CardView mCard;

        private String imageUrl;

        public ViewHolder(View itemView, ItemActionListener<String> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The lambda captures the listener given at construction, so the holder keeps it for
            // its whole life, even when rebound.
            mCard.setOnClickListener(view -> onCardClick(listener, view));
        }

        private void onCardClick(ItemActionListener listener, View view) {
            if (listener != null) {
                // Only the third argument carries data: the URL stored by the latest bind, or null
                // if bind has not run.
                listener.onItemAction(null, null, imageUrl);
            }
        }

        public void bind(String imageUrl) {
            // The URL is stored before loading, so a tap reports the image being shown.
            this.imageUrl = imageUrl;

            ImageLoader.loadImage(mCardImage.getContext(), mCardImage, imageUrl);
        }
    }
}
