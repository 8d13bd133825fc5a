/*
 * Holds the views of one added-image row, a preview ImageView and a delete ImageView, which its
 * binding class fills from the item layout.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ImageListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_added_image)
    ImageView ivAddedImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    protected ImageListAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
