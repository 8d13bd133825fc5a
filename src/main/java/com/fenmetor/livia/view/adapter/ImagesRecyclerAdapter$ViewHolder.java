/*
 * Keeps the one ImageView of an image list item, filled by its binding class from the
 * iv_item_image id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ImagesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_item_image)
    ImageView imageView;

    protected ImagesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
