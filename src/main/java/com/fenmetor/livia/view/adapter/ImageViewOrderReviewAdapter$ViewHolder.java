/*
 * Holds the one preview ImageView of an order-review image item, which its binding class assigns
 * from the iv_added_image id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ImageViewOrderReviewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_added_image)
    ImageView ivAddedImage;

    protected ImageViewOrderReviewAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
