/*
 * Keeps the single ImageView of an image cell for the update grid, which its binding class looks
 * up from iv_item_image.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ImagesGridRecyclerAdapterUpdate$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_item_image)
    ImageView imageView;

    protected ImagesGridRecyclerAdapterUpdate$ViewHolder(View itemView) {
        super(itemView);
    }
}
